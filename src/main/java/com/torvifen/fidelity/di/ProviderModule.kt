/*
 * Supplies the two base URL strings, which are read from JVM system properties with fixed
 * defaults. It also binds the app's own implementations to the shared interfaces they implement.
 */
package com.torvifen.fidelity.di

import com.torvifen.fidelity.navigator.FiNavigator
import com.torvifen.fidelity.sources.SettingsSource
import com.torvifen.mc.di.BaseUrl
import com.torvifen.mc.di.TsPayBaseUrl
import com.torvifen.mc.navigator.INavigator
import com.torvifen.mc.repository.fi.FiCommonRepository
import com.torvifen.mc.repository.fi.FiNotificationRepository
import com.torvifen.mc.repository.mc.McCommonRepository
import com.torvifen.mc.repository.mc.McNotificationRepository
import com.torvifen.mc.sources.network.fi.FiOrderNetworkSource
import com.torvifen.mc.sources.network.mc.McOrderNetworkSource
import com.torvifen.mc.sources.settings.ISettingsSource

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal class ProviderModule {

    @BaseUrl
    @Provides
    fun provideBaserUrl(): String {
        // When the property is unset, getProperty returns the second argument.
        return System.getProperty("app.baseUrl", "https://loyalty-backend.example")
    }

    @TsPayBaseUrl
    @Provides
    fun provideTsPayBaserUrl(): String {
        return System.getProperty("app.tsPayBaseUrl", "https://payments.example")
    }

    /**
     * With Reusable, Dagger may cache the instance but does not promise a single one.
     */
    @Provides
    @Reusable
    fun provideNavigator2(): INavigator {
        return FiNavigator
    }

    /**
     * This pass-through lets consumers of the shared type receive FiCommonRepository, which Dagger
     * must itself be able to build.
     */
    @Provides
    fun provideCommonRepository(commonRepository: FiCommonRepository): McCommonRepository {
        return commonRepository
    }

    @Provides
    fun provideOrderSource(orderSource: FiOrderNetworkSource): McOrderNetworkSource {
        return orderSource
    }

    @Provides
    fun provideNotificationRepository(repo: FiNotificationRepository): McNotificationRepository {
        return repo
    }

    /**
     * Reusable here means more than one SettingsSource may exist, so shared state across them
     * cannot be assumed.
     */
    @Provides
    @Reusable
    fun provideSettingsSource(): ISettingsSource {
        return SettingsSource()
    }
}
