/*
 * Plants a Timber tree whose output depends on the settings. Outside production it logs exactly
 * like a DebugTree. In production it drops every message except errors that carry a throwable,
 * which are sent to Bugsnag instead.
 */
package com.torvifen.mc.initializer

import android.app.Application
import android.util.Log

import com.bugsnag.android.Bugsnag
import com.torvifen.mc.sources.settings.ISettingsSource

import javax.inject.Inject

import timber.log.Timber

class TimberInitializer @Inject constructor(
    private val settings: ISettingsSource
) : IAppInitializer {
    override fun init(application: Application) {
        Timber.plant(object: Timber.DebugTree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // isProd is checked on each log call, not once when the tree is planted.
                if(settings.isProd()) {
                    if(priority == Log.ERROR && t != null) {
                        Bugsnag.notify(t)
                    }
                }else {
                    super.log(priority, tag, message, t)
                }
            }
        })
    }
}
