/*
 * Initializes SoLoader's native-library loading with the application context at startup, passing
 * false for its native exopackage flag.
 */
package com.torvifen.mc.initializer

import android.app.Application

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.soloader.SoLoader

import javax.inject.Inject

class FlipperInitializer @Inject constructor(
    networkFlipperPlugin: NetworkFlipperPlugin
) : IAppInitializer {
    override fun init(application: Application) {
        SoLoader.init(application, false)
    }
}
