/*
 * Creates McProductsRepository objects that combine a NetworkSource with a LocalSource. get()
 * resolves the network source first and then the local one, and passes both to the constructor, so
 * each call yields a new repository.
 */
package com.torvifen.mc.repository.mc;

import com.torvifen.mc.sources.local.LocalSource;
import com.torvifen.mc.sources.network.mc.NetworkSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McProductsRepository_Factory implements Factory<McProductsRepository> {
  public final Provider<NetworkSource> networkSourceProvider;

  public final Provider<LocalSource> localSourceProvider;

  public McProductsRepository_Factory(Provider<NetworkSource> networkSourceProvider,
      Provider<LocalSource> localSourceProvider) {
    this.networkSourceProvider = networkSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public McProductsRepository get() {
    return newInstance(networkSourceProvider.get(), localSourceProvider.get());
  }

  public static McProductsRepository_Factory create(Provider<NetworkSource> networkSourceProvider,
      Provider<LocalSource> localSourceProvider) {
    return new McProductsRepository_Factory(networkSourceProvider, localSourceProvider);
  }

  /**
   * Static path for callers that already hold both sources, and the one get() uses after resolving
   * its providers; the argument order, network then local, matches the constructor.
   */
  public static McProductsRepository newInstance(NetworkSource networkSource,
      LocalSource localSource) {
    return new McProductsRepository(networkSource, localSource);
  }
}
