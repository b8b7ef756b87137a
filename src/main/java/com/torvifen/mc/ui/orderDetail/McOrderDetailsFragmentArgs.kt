/*
 * Carries the order detail screen's one argument, orderId, in a Bundle under the "orderId" key:
 * toBundle writes it and fromBundle reads it back.
 */
package com.torvifen.mc.ui.orderDetail

import android.os.Bundle

import androidx.navigation.NavArgs

data class McOrderDetailsFragmentArgs(
  val orderId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): McOrderDetailsFragmentArgs {
      bundle.classLoader = McOrderDetailsFragmentArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return McOrderDetailsFragmentArgs(__orderId)
    }
  }
}
