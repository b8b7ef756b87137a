/*
 * Runs each injected IAppInitializer on the application, one after another; the injected set fixes
 * no call order among them.
 */
package com.torvifen.mc.initializer

import android.app.Application

import javax.inject.Inject

class AppInitializer @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards IAppInitializer>
) {
    fun init(application: Application) = initializers.forEach { it.init(application) }
}
