/*
 * Carries the four required navigation arguments for the TsPay order screen and converts them to
 * and from a Bundle under fixed string keys. toBundle writes each property under its own name, and
 * fromBundle reads the same keys back in the same order. fromBundle fails with
 * IllegalArgumentException when a key is absent or a string value is null, so the key spellings in
 * both methods must stay identical.
 */
package com.torvifen.mc.ui.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class McOrderTsPayFragmentArgs(
  val salesPointId: Long,
  val orderId: String,
  val tsPayUrl: String,
  val tsPayTransaction: String
) : NavArgs {
  /**
   * Each value is stored under its property name, and these keys must match the ones read in
   * fromBundle, otherwise a round trip fails with a missing-argument error.
   */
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
    fun fromBundle(bundle: Bundle): McOrderTsPayFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its values with the loader
      // that knows this class.
      bundle.classLoader = McOrderTsPayFragmentArgs::class.java.classLoader
      val __salesPointId : Long
      // salesPointId is a primitive Long, so only key presence is checked; without this check
      // getLong would return 0 for a missing key and that 0 would pass as a real id.
      if (bundle.containsKey("salesPointId")) {
        __salesPointId = bundle.getLong("salesPointId")
      } else {
        throw IllegalArgumentException("Required argument \"salesPointId\" is missing and does not have an android:defaultValue")
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        // A key that is present but holds null is rejected separately from a missing key, keeping
        // orderId non-null for the constructor; tsPayUrl and tsPayTransaction repeat the same two
        // checks.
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
      // Execution reaches this point only when all four values were found and every string is
      // non-null.
      return McOrderTsPayFragmentArgs(__salesPointId, __orderId, __tsPayUrl, __tsPayTransaction)
    }
  }
}
