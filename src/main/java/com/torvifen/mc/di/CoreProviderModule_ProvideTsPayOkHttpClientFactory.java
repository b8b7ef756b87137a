/*
 * Supplies an OkHttpClient by passing a NetworkFlipperPlugin from its provider to
 * provideTsPayOkHttpClient on a held CoreProviderModule. The module object itself must be supplied
 * when the factory is built, and a null client is rejected before it is returned.
 */
package com.torvifen.mc.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CoreProviderModule_ProvideTsPayOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance that builds the client; it is stored rather than fetched, so every get() calls
   * the same object.
   */
  public final CoreProviderModule module;

  public final Provider<NetworkFlipperPlugin> pluginProvider;

  public CoreProviderModule_ProvideTsPayOkHttpClientFactory(CoreProviderModule module,
      Provider<NetworkFlipperPlugin> pluginProvider) {
    this.module = module;
    this.pluginProvider = pluginProvider;
  }

  @Override
  public OkHttpClient get() {
    // The plugin is fetched anew on each call, so this factory adds no caching of its own.
    return provideTsPayOkHttpClient(module, pluginProvider.get());
  }

  public static CoreProviderModule_ProvideTsPayOkHttpClientFactory create(
      CoreProviderModule module, Provider<NetworkFlipperPlugin> pluginProvider) {
    return new CoreProviderModule_ProvideTsPayOkHttpClientFactory(module, pluginProvider);
  }

  public static OkHttpClient provideTsPayOkHttpClient(CoreProviderModule instance,
      NetworkFlipperPlugin plugin) {
    return Preconditions.checkNotNull(instance.provideTsPayOkHttpClient(plugin),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
