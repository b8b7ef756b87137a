/*
 * Builds the OkHttp clients and Retrofit instances for the main backend, the refresh token API and
 * the TsPay backend. Each Retrofit comes from createRetrofit, so all three share the same call
 * adapters and converters and differ only in client and base URL. The qualifier annotations on the
 * parameters let dependency injection pick which client and URL each Retrofit receives. Only the
 * main client has a disk cache and an interceptor; the refresh token and TsPay clients use the
 * same timeouts and retry setting without either.
 */
package com.torvifen.mc.sources.network.mc.provider

import android.app.Application
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.torvifen.mc.di.BaseUrl
import com.torvifen.mc.di.CassaNovaHttpClient
import com.torvifen.mc.di.RefreshTokenHttpClient
import com.torvifen.mc.di.TsPayBaseUrl
import com.torvifen.mc.di.TsPayHttpClient
import com.torvifen.mc.sources.network.mc.adapter.McCallAdapterFactory
import com.torvifen.mc.sources.network.mc.converter.GsonStringConverterFactory
import com.torvifen.mc.sources.network.mc.converter.UnitOnEmptyConverterFactory
import com.torvifen.mc.sources.network.mc.interceptor.HttpClientInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkProvider {
    companion object {
        /**
         * Retrofit asks call adapter factories in the order they were added, and the first one
         * that returns an adapter wins. So McCallAdapterFactory gets first pick of each return
         * type, and RxJava2 handles the types it declines.
         */
        fun createRetrofit(
                okHttpClient: OkHttpClient,
                mcCallAdapterFactory: McCallAdapterFactory,
                gsonConverterFactory: GsonConverterFactory,
                gsonStringConverterFactory: GsonStringConverterFactory,
                baseUrl: String
        ): Retrofit {
            return Retrofit.Builder()
                    .addCallAdapterFactory(mcCallAdapterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(UnitOnEmptyConverterFactory())
                    .addConverterFactory(gsonConverterFactory)
                    .addConverterFactory(gsonStringConverterFactory)
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .build()
        }

        /**
         * Main backend Retrofit, built on the cached client that carries the interceptor.
         */
        fun provideRetrofit(
                @CassaNovaHttpClient okHttpClient: OkHttpClient,
                mcCallAdapterFactory: McCallAdapterFactory,
                gsonConverterFactory: GsonConverterFactory,
                gsonStringConverterFactory: GsonStringConverterFactory,
                @BaseUrl baseUrl: String
        ): Retrofit {
            return createRetrofit(okHttpClient, mcCallAdapterFactory, gsonConverterFactory, gsonStringConverterFactory, baseUrl)
        }

        /**
         * Uses the same base URL as the main Retrofit but a separate client, so refresh token
         * calls do not pass through the cache or interceptor of the main client.
         */
        fun provideRefreshTokenApiRetrofitBuilder(
                @RefreshTokenHttpClient okHttpClient: OkHttpClient,
                mcCallAdapterFactory: McCallAdapterFactory,
                gsonConverterFactory: GsonConverterFactory,
                gsonStringConverterFactory: GsonStringConverterFactory,
                @BaseUrl baseUrl: String
        ): Retrofit {
            return createRetrofit(okHttpClient, mcCallAdapterFactory, gsonConverterFactory, gsonStringConverterFactory, baseUrl)
        }

        /**
         * An [OkHttpClient] without cache or interceptors, for the refresh token API
         */
        fun provideRefreshTokenOkHttpClient(
                networkFlipperPlugin: NetworkFlipperPlugin
        ): OkHttpClient {
            // Connections that fail are retried, and the limits are 20 s to connect and 30 s per
            // read or write.
            return OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
        }

        /**
         * TsPay Retrofit, with its own client and base URL but the same adapters and converters as
         * the others.
         */
        fun provideTsPayRetrofit(
                @TsPayHttpClient okHttpClient: OkHttpClient,
                mcCallAdapterFactory: McCallAdapterFactory,
                gsonConverterFactory: GsonConverterFactory,
                gsonStringConverterFactory: GsonStringConverterFactory,
                @TsPayBaseUrl tsPayBaseUrl: String
        ): Retrofit {
            return createRetrofit(okHttpClient, mcCallAdapterFactory, gsonConverterFactory, gsonStringConverterFactory, tsPayBaseUrl)
        }

        fun provideTsPayOkHttpClient(
                networkFlipperPlugin: NetworkFlipperPlugin
        ): OkHttpClient {
            // Same settings as the refresh token client, with no cache or interceptor.
            return OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
        }

        fun provideOkHttpClient(
                application: @JvmSuppressWildcards Application,
                interceptor: HttpClientInterceptor,
                networkFlipperPlugin: NetworkFlipperPlugin
        ): OkHttpClient {
            // 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB), and the Long literal keeps the
            // product in Long. The cache lives in the app cache directory.
            val cacheSize = 10L * 1024 * 1024
            val cache = Cache(application.cacheDir, cacheSize)
            return OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .cache(cache)
                    .addInterceptor(interceptor)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
        }
    }
}
