/*
 * Navigation arguments for the product detail screen, converted to and from a Bundle under the
 * keys itemId, cartItemId and editMode. A bundle produced by toBundle always passes fromBundle
 * because it holds all three keys. Any other bundle must carry itemId and editMode, while a
 * missing cartItemId falls back to -1, the same default as the constructor.
 */
package com.torvifen.mc.ui.productDetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(
    val itemId: String,
    val cartItemId: Long = -1,
    val editMode: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        result.putLong("cartItemId", this.cartItemId)
        result.putBoolean("editMode", this.editMode)
        return result
    }

    override fun toString(): String {
        return "ProductDetailFragmentArgs(itemId=" + itemId +
                ", cartItemId=" + cartItemId +
                ", editMode=" + editMode +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            val __itemId : String?
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getString("itemId")
                // A key present with a null value is rejected as well as a missing key.
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            val __cartItemId : Long
            if (bundle.containsKey("cartItemId")) {
                // For example, a bundle holding only itemId "A1" and editMode true takes the else
                // branch and yields cartItemId -1.
                __cartItemId = bundle.getLong("cartItemId")
            } else {
                __cartItemId = -1
            }
            val __editMode : Boolean
            if (bundle.containsKey("editMode")) {
                __editMode = bundle.getBoolean("editMode")
            } else {
                // editMode has no default, so a bundle without it fails here even though itemId
                // was valid.
                throw IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFragmentArgs(__itemId, __cartItemId, __editMode)
        }
    }
}
