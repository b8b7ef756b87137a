/*
 * Supplies a TsPayApi to the dependency graph. Each get() takes a Retrofit from its provider and
 * hands it to the companion provider method of CoreApiModule, and a null result is rejected before
 * it is returned.
 */
package com.torvifen.mc.di;

import com.torvifen.mc.sources.network.mc.api.TsPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreApiModule_Companion_ProvideTsPayApi$mc_core_releaseFactory implements Factory<TsPayApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CoreApiModule_Companion_ProvideTsPayApi$mc_core_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TsPayApi get() {
    // A Retrofit is requested from the provider on every call, so this factory adds no caching of
    // its own.
    return provideTsPayApi$mc_core_release(retrofitProvider.get());
  }

  public static CoreApiModule_Companion_ProvideTsPayApi$mc_core_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CoreApiModule_Companion_ProvideTsPayApi$mc_core_releaseFactory(retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit; a null from the module method becomes a
   * NullPointerException carrying the message below.
   */
  public static TsPayApi provideTsPayApi$mc_core_release(Retrofit retrofit) {
    return Preconditions.checkNotNull(CoreApiModule.Companion.provideTsPayApi$mc_core_release(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
