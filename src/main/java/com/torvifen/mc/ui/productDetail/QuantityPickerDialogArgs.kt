/*
 * Carries the dialog's single navigation argument, addingToCart, to and from a Bundle under that
 * key.
 */
package com.torvifen.mc.ui.productDetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuantityPickerDialogArgs(
    val addingToCart: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("addingToCart", this.addingToCart)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuantityPickerDialogArgs {
            // Sets the bundle's class loader to this class's own loader before reading from it.
            bundle.classLoader = QuantityPickerDialogArgs::class.java.classLoader
            val __addingToCart : Boolean
            // The argument is required, with no default, so a missing key throws instead of
            // assuming false.
            if (bundle.containsKey("addingToCart")) {
                __addingToCart = bundle.getBoolean("addingToCart")
            } else {
                throw IllegalArgumentException("Required argument \"addingToCart\" is missing and does not have an android:defaultValue")
            }
            return QuantityPickerDialogArgs(__addingToCart)
        }
    }
}
