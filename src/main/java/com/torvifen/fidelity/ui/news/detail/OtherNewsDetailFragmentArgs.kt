/*
 * Carries the communicationId navigation argument to and from a Bundle under the key
 * "communicationId", so toBundle and fromBundle undo each other for that key.
 */
package com.torvifen.fidelity.ui.news.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtherNewsDetailFragmentArgs(
    val communicationId: Long
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("communicationId", communicationId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OtherNewsDetailFragmentArgs {
            bundle.classLoader = OtherNewsDetailFragmentArgs::class.java.classLoader
            val __communicationId : Long
            // getLong returns 0 for a missing key, which would look like a real id of 0, so the
            // key is checked first and a missing key throws instead.
            if (bundle.containsKey("communicationId")) {
                __communicationId = bundle.getLong("communicationId")
            } else {
                throw IllegalArgumentException("Required argument \"communicationId\" is missing and does not have an android:defaultValue")
            }
            return OtherNewsDetailFragmentArgs(__communicationId)
        }
    }
}
