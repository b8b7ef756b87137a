/*
 * Holds the card screen's one required argument and converts it to and from a Bundle. fromBundle
 * throws IllegalArgumentException when the key is absent or its value is null, so a built instance
 * always has a non-null URL.
 */
package com.torvifen.mc.ui.profile.tsPay

import android.os.Bundle

import androidx.navigation.NavArgs

data class UpsertTsPayCardFragmentArgs(
  val tsPayUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tsPayUrl", this.tsPayUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpsertTsPayCardFragmentArgs {
      // The class loader is set before the bundle is read.
      bundle.setClassLoader(UpsertTsPayCardFragmentArgs::class.java.classLoader)
      val __tsPayUrl : String?
      if (bundle.containsKey("tsPayUrl")) {
        __tsPayUrl = bundle.getString("tsPayUrl")
        if (__tsPayUrl == null) {
          throw IllegalArgumentException("Argument \"tsPayUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tsPayUrl\" is missing and does not have an android:defaultValue")
      }
      return UpsertTsPayCardFragmentArgs(__tsPayUrl)
    }
  }
}
