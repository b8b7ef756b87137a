/*
 * Gives code outside Android components access to string resources through one Application held on
 * a process-wide instance. init creates it once and get returns it, throwing if init has not run.
 */
package com.torvifen.mc.singleton

import android.app.Application
import androidx.annotation.StringRes

class StringsSingleton private constructor(
        private val application: Application
) {

    companion object {

        @Volatile private lateinit var INSTANCE: StringsSingleton

        fun init(application: Application) {
            if (!::INSTANCE.isInitialized) {
                synchronized(this) {
                    if (!::INSTANCE.isInitialized) {
                        INSTANCE = StringsSingleton(application)
                    }
                }
            }
        }

        fun get(): StringsSingleton {
            if (!::INSTANCE.isInitialized) {
                throw Throwable("StringsSingleton not initialized")
            }
            return INSTANCE
        }
    }

    fun getString(@StringRes resId: Int): String =
            application.getString(resId)

    /**
     * Formats the resource string with formatArgs in order, as Context.getString does.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
            application.getString(resId, *formatArgs)
}
