/*
 * App-start initializer that creates the notification channels under the id read from the injected
 * settings source.
 */
package com.torvifen.fidelity.initializer

import android.app.Application

import com.torvifen.mc.common.android.createNotificationChannels
import com.torvifen.mc.initializer.IAppInitializer
import com.torvifen.mc.sources.settings.ISettingsSource

import javax.inject.Inject

class NotificationChannelInitializer @Inject constructor(
        private val settings: ISettingsSource
) : IAppInitializer {

    override fun init(application: Application) {
        // Changing notificationChannelId in the settings source changes the channel id used here.
        application.createNotificationChannels(settings.notificationChannelId())
    }


}
