/*
 * Creates McAuthRepository objects from three dependencies: a NetworkSource, a PreferencesSource
 * and a McCommonRepository. get() resolves them in that order and passes them straight to the
 * constructor, building a new repository on every call. create and newInstance offer the same
 * construction from providers or from ready values.
 */
package com.torvifen.mc.repository.mc;

import com.torvifen.mc.sources.network.mc.NetworkSource;
import com.torvifen.mc.sources.preferences.PreferencesSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McAuthRepository_Factory implements Factory<McAuthRepository> {
  public final Provider<NetworkSource> networkSourceProvider;

  public final Provider<PreferencesSource> preferencesSourceProvider;

  /**
   * This repository dependency is itself resolved through a provider, so it is looked up or
   * created only when get() runs, not when the factory is built.
   */
  public final Provider<McCommonRepository> commonRepositoryProvider;

  public McAuthRepository_Factory(Provider<NetworkSource> networkSourceProvider,
      Provider<PreferencesSource> preferencesSourceProvider,
      Provider<McCommonRepository> commonRepositoryProvider) {
    this.networkSourceProvider = networkSourceProvider;
    this.preferencesSourceProvider = preferencesSourceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public McAuthRepository get() {
    // No result is cached, so two calls to get() return two distinct McAuthRepository objects.
    return newInstance(networkSourceProvider.get(), preferencesSourceProvider.get(), commonRepositoryProvider.get());
  }

  public static McAuthRepository_Factory create(Provider<NetworkSource> networkSourceProvider,
      Provider<PreferencesSource> preferencesSourceProvider,
      Provider<McCommonRepository> commonRepositoryProvider) {
    return new McAuthRepository_Factory(networkSourceProvider, preferencesSourceProvider, commonRepositoryProvider);
  }

  public static McAuthRepository newInstance(NetworkSource networkSource,
      PreferencesSource preferencesSource, McCommonRepository commonRepository) {
    return new McAuthRepository(networkSource, preferencesSource, commonRepository);
  }
}
