/*
 * Carries the dialog's single navigation argument, addingToCart, to and from a Bundle under the
 * key "addingToCart". toBundle writes it, and fromBundle reads it back.
 */
package com.torvifen.mc.ui.productDetail.feature

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class FeaturesDialogArgs(
  val addingToCart: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("addingToCart", this.addingToCart)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeaturesDialogArgs {
      bundle.setClassLoader(FeaturesDialogArgs::class.java.classLoader)
      val __addingToCart : Boolean
      // containsKey is checked first because getBoolean returns false for a missing key. Without
      // the check, an absent argument could not be told apart from a stored false, so fromBundle
      // throws instead.
      if (bundle.containsKey("addingToCart")) {
        __addingToCart = bundle.getBoolean("addingToCart")
      } else {
        throw IllegalArgumentException("Required argument \"addingToCart\" is missing and does not have an android:defaultValue")
      }
      return FeaturesDialogArgs(__addingToCart)
    }
  }
}
