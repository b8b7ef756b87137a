/*
 * Carries the single required contentId argument. toBundle writes it to a Bundle and fromBundle
 * reads it back, both under the key "contentId".
 */
package com.torvifen.fidelity.ui.content.content

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContentFragmentArgs(
        val contentId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("contentId", this.contentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFragmentArgs {
            bundle.setClassLoader(ContentFragmentArgs::class.java.classLoader)
            val __contentId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would otherwise pass silently as an id.
            if (bundle.containsKey("contentId")) {
                __contentId = bundle.getLong("contentId")
            } else {
                throw IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue")
            }
            return ContentFragmentArgs(__contentId)
        }
    }
}
