/*
 * Carries one required Boolean navigation argument for the delivery day dialog, written to and
 * read from a Bundle under the same key.
 */
package com.torvifen.mc.ui.createOrder.deliveryDay

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DeliveryDayDialogArgs(
  val selectingDeliveryTime: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("selectingDeliveryTime", this.selectingDeliveryTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryDayDialogArgs {
      bundle.classLoader = DeliveryDayDialogArgs::class.java.classLoader
      val __selectingDeliveryTime : Boolean
      // There is no default, so a bundle without the key throws IllegalArgumentException rather
      // than assuming false.
      if (bundle.containsKey("selectingDeliveryTime")) {
        __selectingDeliveryTime = bundle.getBoolean("selectingDeliveryTime")
      } else {
        throw IllegalArgumentException("Required argument \"selectingDeliveryTime\" is missing and does not have an android:defaultValue")
      }
      return DeliveryDayDialogArgs(__selectingDeliveryTime)
    }
  }
}
