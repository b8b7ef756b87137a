/*
 * Creates McOrderPayedRepository objects from a LocalSource, a NetworkSource and the Android
 * Application. get() pulls each value from its provider and constructs a new repository on every
 * call.
 */
package com.torvifen.mc.repository.mc;

import android.app.Application;

import com.torvifen.mc.sources.local.LocalSource;
import com.torvifen.mc.sources.network.mc.NetworkSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McOrderPayedRepository_Factory implements Factory<McOrderPayedRepository> {
  public final Provider<LocalSource> localSourceProvider;

  public final Provider<NetworkSource> networkSourceProvider;

  /**
   * The Application is passed on as the constructor's context argument, which gives the repository
   * an application-wide Context rather than one tied to a single screen.
   */
  public final Provider<Application> applicationProvider;

  public McOrderPayedRepository_Factory(Provider<LocalSource> localSourceProvider,
      Provider<NetworkSource> networkSourceProvider, Provider<Application> applicationProvider) {
    this.localSourceProvider = localSourceProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public McOrderPayedRepository get() {
    // Providers are read in field order and the results passed positionally to newInstance, where
    // the Application lands in the context parameter.
    return newInstance(localSourceProvider.get(), networkSourceProvider.get(), applicationProvider.get());
  }

  public static McOrderPayedRepository_Factory create(Provider<LocalSource> localSourceProvider,
      Provider<NetworkSource> networkSourceProvider, Provider<Application> applicationProvider) {
    return new McOrderPayedRepository_Factory(localSourceProvider, networkSourceProvider, applicationProvider);
  }

  public static McOrderPayedRepository newInstance(LocalSource localSource,
      NetworkSource networkSource, Application context) {
    return new McOrderPayedRepository(localSource, networkSource, context);
  }
}
