/*
 * Carries the one required argument, a Long communication id, between a Bundle and a typed value.
 * toBundle writes it under the "communicationId" key, and fromBundle reads it back from that same
 * key.
 */
package com.torvifen.fidelity.ui.news.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class BottomNewsDetailFragmentArgs(val communicationId: Long) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("communicationId", this.communicationId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomNewsDetailFragmentArgs {
            bundle.classLoader = BottomNewsDetailFragmentArgs::class.java.classLoader
            val __communicationId : Long
            // The key must be present because there is no default. A stored value of 0 is accepted
            // as a valid id.
            if (bundle.containsKey("communicationId")) {
                __communicationId = bundle.getLong("communicationId")
            } else {
                throw IllegalArgumentException("Required argument \"communicationId\" is missing and does not have an android:defaultValue")
            }
            return BottomNewsDetailFragmentArgs(__communicationId)
        }

    }

}
