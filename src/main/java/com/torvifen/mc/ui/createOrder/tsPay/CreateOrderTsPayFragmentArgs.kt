/*
 * Carries the four values the TsPay payment screen needs across navigation, converting them to and
 * from a Bundle under string keys equal to the property names. toBundle writes every field, and
 * fromBundle reads the same keys back. fromBundle throws IllegalArgumentException when any key is
 * missing or a string key holds null, so the key names in both methods must match. Every value
 * here is a Long or a String, so no type checks are needed.
 */
package com.torvifen.mc.ui.createOrder.tsPay

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateOrderTsPayFragmentArgs(
  val salesPointId: Long,
  val orderId: String,
  val tsPayUrl: String,
  val tsPayTransaction: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("salesPointId", this.salesPointId)
    result.putString("orderId", this.orderId)
    result.putString("tsPayUrl", this.tsPayUrl)
    result.putString("tsPayTransaction", this.tsPayTransaction)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateOrderTsPayFragmentArgs {
      bundle.classLoader = CreateOrderTsPayFragmentArgs::class.java.classLoader
      val __salesPointId : Long
      // The key is checked first because getLong yields 0 for a missing key, which would look the
      // same as a real id of 0.
      if (bundle.containsKey("salesPointId")) {
        __salesPointId = bundle.getLong("salesPointId")
      } else {
        throw IllegalArgumentException("Required argument \"salesPointId\" is missing and does not have an android:defaultValue")
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __tsPayUrl : String?
      if (bundle.containsKey("tsPayUrl")) {
        __tsPayUrl = bundle.getString("tsPayUrl")
        if (__tsPayUrl == null) {
          throw IllegalArgumentException("Argument \"tsPayUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tsPayUrl\" is missing and does not have an android:defaultValue")
      }
      val __tsPayTransaction : String?
      if (bundle.containsKey("tsPayTransaction")) {
        __tsPayTransaction = bundle.getString("tsPayTransaction")
        if (__tsPayTransaction == null) {
          throw IllegalArgumentException("Argument \"tsPayTransaction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tsPayTransaction\" is missing and does not have an android:defaultValue")
      }
      // Every null path above has thrown, so each local is smart-cast to non-null here.
      return CreateOrderTsPayFragmentArgs(
        salesPointId = __salesPointId, orderId =
        __orderId, tsPayUrl = __tsPayUrl, tsPayTransaction = __tsPayTransaction
      )
    }
  }
}
