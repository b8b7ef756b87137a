/*
 * Builds a Retrofit for the dependency graph out of five provided parts: an OkHttpClient, a
 * McCallAdapterFactory, a GsonConverterFactory, a GsonStringConverterFactory and a String used as
 * the base URL. get() resolves each provider in that order and forwards the values, together with
 * the held CoreProviderModule, to the module's provideTsRetrofitBuilder. A null result is rejected
 * before it reaches the caller.
 */
package com.torvifen.mc.di;

import com.torvifen.mc.sources.network.mc.adapter.McCallAdapterFactory;
import com.torvifen.mc.sources.network.mc.converter.GsonStringConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CoreProviderModule_ProvideTsRetrofitBuilderFactory implements Factory<Retrofit> {
  public final CoreProviderModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<McCallAdapterFactory> callAdapterFactoryProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<GsonStringConverterFactory> stringConverterFactoryProvider;

  /**
   * Whatever String the graph binds here reaches the module as the baseUrl parameter, so it sets
   * the base that Retrofit resolves relative endpoint paths against.
   */
  public final Provider<String> stringProvider;

  public CoreProviderModule_ProvideTsRetrofitBuilderFactory(CoreProviderModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<McCallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<GsonStringConverterFactory> stringConverterFactoryProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.stringConverterFactoryProvider = stringConverterFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    // Every provider is asked for a value on each call, so unscoped ones yield new objects each
    // time a Retrofit is built.
    return provideTsRetrofitBuilder(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get(), stringConverterFactoryProvider.get(), stringProvider.get());
  }

  public static CoreProviderModule_ProvideTsRetrofitBuilderFactory create(
      CoreProviderModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<McCallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<GsonStringConverterFactory> stringConverterFactoryProvider,
      Provider<String> stringProvider) {
    return new CoreProviderModule_ProvideTsRetrofitBuilderFactory(module, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider, stringConverterFactoryProvider, stringProvider);
  }

  /**
   * Static form lets callers build the Retrofit from ready values without providers; the String
   * parameter is named baseUrl here, which is the only place its role is spelled out.
   */
  public static Retrofit provideTsRetrofitBuilder(CoreProviderModule instance,
      OkHttpClient okHttpClient, McCallAdapterFactory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory, GsonStringConverterFactory stringConverterFactory,
      String baseUrl) {
    return Preconditions.checkNotNull(instance.provideTsRetrofitBuilder(okHttpClient, callAdapterFactory, gsonConverterFactory, stringConverterFactory, baseUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
