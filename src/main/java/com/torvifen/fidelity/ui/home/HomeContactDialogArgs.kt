/*
 * Carries HomeContactDialog's single isEmail argument between a Bundle and a typed value;
 * fromBundle and toBundle use the same key, so a round trip keeps the flag.
 */
package com.torvifen.fidelity.ui.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeContactDialogArgs(val isEmail: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeContactDialogArgs {
            bundle.setClassLoader(HomeContactDialogArgs::class.java.classLoader)
            // A missing key throws rather than defaulting to false, so every caller must put
            // isEmail into the bundle.
            if (!bundle.containsKey("isEmail")) {
                throw IllegalArgumentException("Required argument \"isEmail\" is missing and does not have an android:defaultValue")
            }
            val isEmail = bundle.getBoolean("isEmail")
            return HomeContactDialogArgs(
                isEmail
            )
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEmail", this.isEmail)
        return result
    }
}
