/*
 * Notification repository variant that passes its dependencies to McNotificationRepository and
 * overrides the transaction and communication callbacks.
 */
package com.torvifen.mc.repository.mp

import android.app.Application

import com.torvifen.mc.repository.mc.McNotificationRepository
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource

import dagger.Reusable

import javax.inject.Inject

@Reusable
class MpNotificationRepository @Inject constructor(
    network: NetworkSource,
    preferences: PreferencesSource,
    settings: ISettingsSource,
    application: Application,
) : McNotificationRepository(
    network, preferences, settings, application
) {

    /**
     * Empty body, so a received transaction notification triggers nothing here; the communication
     * callback below behaves the same way.
     */
    override fun onTransactionReceived(title: String, ticker: String, message: String) {
    }

    override fun onCommunicationReceived(title: String, ticker: String, message: String, idCommunication: String) {
    }
}
