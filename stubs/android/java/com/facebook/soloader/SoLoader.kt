// Stand-in for SoLoader (loads Android native libraries, which do not exist under Robolectric): nothing to load.
package com.facebook.soloader

import android.content.Context

object SoLoader {
    @JvmStatic
    fun init(context: Context, nativeExopackage: Boolean) {}
}
