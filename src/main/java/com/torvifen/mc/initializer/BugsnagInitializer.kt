/*
 * Starts Bugsnag error reporting only when the settings source reports production; in any other
 * case init does nothing.
 */
package com.torvifen.mc.initializer

import android.app.Application

import com.bugsnag.android.Bugsnag
import com.torvifen.mc.sources.settings.ISettingsSource

import javax.inject.Inject

class BugsnagInitializer @Inject constructor(
    private val settings: ISettingsSource
) : IAppInitializer {
    override fun init(application: Application) {
        if (settings.isProd()) {
            Bugsnag.start(application)
        }
    }
}
