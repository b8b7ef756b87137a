/*
 * Builds the app's networking and storage objects for Dagger: three OkHttpClient/Retrofit pairs,
 * the Gson they share, its converter and call-adapter factories, the Flipper network plugin and
 * the database. NetworkProvider creates each client, and each client reaches the Retrofit of its
 * own family only through its qualifier, so a wrong qualifier on one parameter wires that Retrofit
 * to another client. The refresh-token and CassaNova Retrofits both point at @BaseUrl, while TsPay
 * uses @TsPayBaseUrl.
 */
package com.torvifen.mc.di

import android.app.Application

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torvifen.commons.util.date.Datetime
import com.torvifen.commons.util.date.Timestamp
import com.torvifen.mc.sources.local.database.AppDatabase
import com.torvifen.mc.sources.network.mc.adapter.McCallAdapterFactory
import com.torvifen.mc.sources.network.mc.converter.GsonStringConverterFactory
import com.torvifen.mc.sources.network.mc.interceptor.HttpClientInterceptor
import com.torvifen.mc.sources.network.mc.provider.NetworkProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class CoreProviderModule {

    /**
     * Unlike the CassaNova client, this one gets no Application and no HttpClientInterceptor;
     * NetworkProvider receives only the shared Flipper plugin.
     */
    @Provides
    @Reusable
    @RefreshTokenHttpClient
    fun provideRefreshTokenOkHttpClient(
            networkFlipperPlugin: NetworkFlipperPlugin
    ): OkHttpClient = NetworkProvider.provideRefreshTokenOkHttpClient(networkFlipperPlugin)

    @Provides
    @Reusable
    @RefreshTokenRetrofit
    fun provideRefreshTokenApiRetrofitBuilder(
            @RefreshTokenHttpClient okHttpClient: OkHttpClient,
            mcCallAdapterFactory: McCallAdapterFactory,
            gsonConverterFactory: GsonConverterFactory,
            gsonStringConverterFactory: GsonStringConverterFactory,
            @BaseUrl baseUrl: String
    ): Retrofit = NetworkProvider.provideRefreshTokenApiRetrofitBuilder(
            okHttpClient,
            mcCallAdapterFactory,
            gsonConverterFactory,
            gsonStringConverterFactory,
            baseUrl
    )

    @Provides
    @Reusable
    @CassaNovaHttpClient
    fun provideCassaNovaOkHttpClient(
        application: Application,
        interceptor: HttpClientInterceptor,
        networkFlipperPlugin: NetworkFlipperPlugin
        ): OkHttpClient = NetworkProvider.provideOkHttpClient(application, interceptor, networkFlipperPlugin)

    /**
     * Takes the same inputs as the refresh-token Retrofit except for the client qualifier and the
     * NetworkProvider method that builds it.
     */
    @Provides
    @Reusable
    @CassaNovaRetrofit
    fun provideApiRetrofitBuilder(
            @CassaNovaHttpClient okHttpClient: OkHttpClient,
            mcCallAdapterFactory: McCallAdapterFactory,
            gsonConverterFactory: GsonConverterFactory,
            gsonStringConverterFactory: GsonStringConverterFactory,
            @BaseUrl baseUrl: String
    ): Retrofit = NetworkProvider.provideRetrofit(
            okHttpClient,
            mcCallAdapterFactory,
            gsonConverterFactory,
            gsonStringConverterFactory,
            baseUrl
    )

    /**
     * Singleton, so all three clients report to one plugin instance.
     */
    @Provides
    @Singleton
    fun provideNetworkFlipperPlugin(): NetworkFlipperPlugin = NetworkFlipperPlugin()

    /**
     * Unscoped, so each injection point builds its own Gson with the same adapters, and
     * McCallAdapterFactory and GsonConverterFactory may hold different instances.
     */
    @Provides
    fun provideGson(): Gson {
        // The serializer and the deserializer for each type are registered as separate adapters,
        // and Gson uses the one for the direction at hand. Timestamps are therefore written from
        // toSeconds() and read back from a JSON long.
        return GsonBuilder()
            .registerTypeAdapter(Datetime::class.java, DatetimeSerializer.instance)
            .registerTypeAdapter(Datetime::class.java, DatetimeDeserializer.instance)
            .registerTypeAdapter(Timestamp::class.java, TimestampSerializer.instance)
            .registerTypeAdapter(Timestamp::class.java, TimestampDeserializer.instance)
            .create()
    }

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    @Provides
    fun provideMcCallAdapterFactory(gson: Gson): McCallAdapterFactory =
        McCallAdapterFactory(gson)

    /**
     * Singleton, so the whole app shares one database instance.
     */
    @Provides
    @Singleton
    internal fun provideAppDatabase(application: Application): AppDatabase {
        return AppDatabase.provideAppDatabase(application)
    }

    @Provides
    @Reusable
    @TsPayHttpClient
    fun provideTsPayOkHttpClient(
            networkFlipperPlugin: NetworkFlipperPlugin
    ): OkHttpClient = NetworkProvider.provideTsPayOkHttpClient(networkFlipperPlugin)

    @Provides
    @Singleton
    @TsPayRetrofit
    fun provideTsRetrofitBuilder(
            @TsPayHttpClient okHttpClient: OkHttpClient,
            mcCallAdapterFactory: McCallAdapterFactory,
            gsonConverterFactory: GsonConverterFactory,
            gsonStringConverterFactory: GsonStringConverterFactory,
            @TsPayBaseUrl tsPayBaseUrl: String
    ): Retrofit = NetworkProvider.provideTsPayRetrofit(
            okHttpClient,
            mcCallAdapterFactory,
            gsonConverterFactory,
            gsonStringConverterFactory,
            tsPayBaseUrl
    )
}
