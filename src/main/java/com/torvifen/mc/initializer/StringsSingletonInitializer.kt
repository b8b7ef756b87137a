/*
 * Hands the application to StringsSingleton.init at startup; nothing else is injected.
 */
package com.torvifen.mc.initializer

import android.app.Application

import com.torvifen.mc.singleton.StringsSingleton

import javax.inject.Inject

class StringsSingletonInitializer @Inject constructor(
) : IAppInitializer {
    override fun init(application: Application) = StringsSingleton.init(application)
}
