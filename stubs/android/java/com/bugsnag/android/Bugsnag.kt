// Stand-in for the Bugsnag crash reporter (a remote service, not reached from here): reports are only logged.
package com.bugsnag.android

import android.content.Context
import android.util.Log

object Bugsnag {
    @JvmStatic
    fun start(context: Context) {}

    @JvmStatic
    fun notify(exception: Throwable) {
        Log.e("Bugsnag", "not sent", exception)
    }
}
