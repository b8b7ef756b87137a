/*
 * Exposes the app's Retrofit service interfaces to Dagger as singletons. Each provider takes one
 * qualified Retrofit instance and calls create with the interface class, so every request of that
 * interface goes through that instance's base URL, client and converters. Eleven of the thirteen
 * interfaces share the @CassaNovaRetrofit instance, while RefreshTokenApi and TsPayApi each get
 * their own qualified instance. Dagger picks a provider by return type and qualifier, not by
 * method name, so two providers here returning the same interface would be a duplicate binding
 * error.
 */
package com.torvifen.mc.di

import com.torvifen.mc.sources.network.fi.api.FiCommunicationsApi
import com.torvifen.mc.sources.network.fi.api.FiConfigurationApi
import com.torvifen.mc.sources.network.fi.api.FiGalleryApi
import com.torvifen.mc.sources.network.fi.api.FiPointsProgramsApi
import com.torvifen.mc.sources.network.mc.api.AuthApi
import com.torvifen.mc.sources.network.mc.api.ContentsApi
import com.torvifen.mc.sources.network.mc.api.McConfigurationApi
import com.torvifen.mc.sources.network.mc.api.McOrderApi
import com.torvifen.mc.sources.network.mc.api.McProfileApi
import com.torvifen.mc.sources.network.mc.api.ProductsApi
import com.torvifen.mc.sources.network.mc.api.RefreshTokenApi
import com.torvifen.mc.sources.network.mc.api.TsPayApi
import com.torvifen.mc.sources.network.mp.api.MpConfigurationApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
abstract class CoreApiModule {

    @Module
    companion object {

        @Provides
        @Singleton
        internal fun provideAuthApi(@CassaNovaRetrofit retrofit: Retrofit): AuthApi =
            retrofit.create(AuthApi::class.java)

        /**
         * Provides FiConfigurationApi despite the shorter method name, because only the return
         * type matters for injection.
         */
        @Provides
        @Singleton
        internal fun provideConfigurationApi(@CassaNovaRetrofit retrofit: Retrofit): FiConfigurationApi =
            retrofit.create(FiConfigurationApi::class.java)

        @Provides
        @Singleton
        internal fun provideContentsApi(@CassaNovaRetrofit retrofit: Retrofit): ContentsApi =
            retrofit.create(ContentsApi::class.java)

        @Provides
        @Singleton
        internal fun provideFiCommunicationsApi(@CassaNovaRetrofit retrofit: Retrofit): FiCommunicationsApi =
            retrofit.create(FiCommunicationsApi::class.java)

        @Provides
        @Singleton
        internal fun provideFiGalleryApi(@CassaNovaRetrofit retrofit: Retrofit): FiGalleryApi =
            retrofit.create(FiGalleryApi::class.java)

        @Provides
        @Singleton
        internal fun provideFiPointsProgramsApi(@CassaNovaRetrofit retrofit: Retrofit): FiPointsProgramsApi =
            retrofit.create(FiPointsProgramsApi::class.java)

        @Provides
        @Singleton
        internal fun provideMcConfigurationApi(@CassaNovaRetrofit retrofit: Retrofit): McConfigurationApi =
            retrofit.create(McConfigurationApi::class.java)

        @Provides
        @Singleton
        internal fun provideMcOrderApi(@CassaNovaRetrofit retrofit: Retrofit): McOrderApi =
            retrofit.create(McOrderApi::class.java)

        @Provides
        @Singleton
        internal fun provideMcProfileApi(@CassaNovaRetrofit retrofit: Retrofit): McProfileApi =
            retrofit.create(McProfileApi::class.java)

        @Provides
        @Singleton
        internal fun provideProductsApi(@CassaNovaRetrofit retrofit: Retrofit): ProductsApi =
            retrofit.create(ProductsApi::class.java)

        @Provides
        @Singleton
        internal fun provideRefreshTokenApi(@RefreshTokenRetrofit retrofit: Retrofit): RefreshTokenApi =
            retrofit.create(RefreshTokenApi::class.java)

        /**
         * Returns MpConfigurationApi even though the method name does not match that type, and
         * consumers request it by the MpConfigurationApi type.
         */
        @Provides
        @Singleton
        internal fun provideSalesPointApi(@CassaNovaRetrofit retrofit: Retrofit): MpConfigurationApi =
            retrofit.create(MpConfigurationApi::class.java)

        @Provides
        @Singleton
        internal fun provideTsPayApi(@TsPayRetrofit retrofit: Retrofit): TsPayApi =
            retrofit.create(TsPayApi::class.java)

    }
}
