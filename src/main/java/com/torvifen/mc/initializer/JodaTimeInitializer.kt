/*
 * Sets up Joda-Time's Android support from the application context at startup, with no injected
 * dependencies.
 */
package com.torvifen.mc.initializer

import android.app.Application

import javax.inject.Inject

import net.danlew.android.joda.JodaTimeAndroid

class JodaTimeInitializer @Inject constructor(

) : IAppInitializer {
    override fun init(application: Application) = JodaTimeAndroid.init(application)
}
