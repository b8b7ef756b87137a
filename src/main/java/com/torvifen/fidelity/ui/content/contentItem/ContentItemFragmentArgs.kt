/*
 * Moves the one required navigation argument, the content item id, between a Bundle and a typed
 * object. fromBundle and toBundle use the same key, so the two must stay in step.
 */
package com.torvifen.fidelity.ui.content.contentItem

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContentItemFragmentArgs(
        val contentItemId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentItemFragmentArgs {
            bundle.classLoader = ContentItemFragmentArgs::class.java.classLoader
            val __contentItemId : Long
            if (bundle.containsKey("contentItemId")) {
                __contentItemId = bundle.getLong("contentItemId")
            } else {
                // No default value exists, so a missing key is an error instead of becoming zero.
                throw IllegalArgumentException("Required argument \"contentItemId\" is missing and does not have an android:defaultValue")
            }
            return ContentItemFragmentArgs(__contentItemId)
        }
    }
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("contentItemId", this.contentItemId)
        return bundle
    }
}
