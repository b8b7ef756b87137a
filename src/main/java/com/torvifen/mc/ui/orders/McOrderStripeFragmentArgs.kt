/*
 * Holds the five navigation arguments for McOrderStripeFragment and converts them to and from a
 * Bundle. Each key is the property's own name. toBundle writes every value. fromBundle reads them
 * back: a missing key, or a null string or total, throws IllegalArgumentException. Both directions
 * handle total by first checking whether BigDecimal is Parcelable or Serializable.
 */
package com.torvifen.mc.ui.orders

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable
import java.math.BigDecimal

data class McOrderStripeFragmentArgs(
  val salesPointId: Long,
  val orderId: String,
  val stripePublishableKey: String,
  val total: BigDecimal,
  val secret: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("salesPointId", this.salesPointId)
    result.putString("orderId", this.orderId)
    result.putString("stripePublishableKey", this.stripePublishableKey)
    // java.math.BigDecimal implements Serializable but not Parcelable, so the putSerializable
    // branch is taken and the exception branch is not reached.
    if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
      result.putParcelable("total", this.total as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
      result.putSerializable("total", this.total as Serializable)
    } else {
      throw UnsupportedOperationException(BigDecimal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("secret", this.secret)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): McOrderStripeFragmentArgs {
      // Set before any read, so the serialized total is restored with this app's class loader.
      bundle.setClassLoader(McOrderStripeFragmentArgs::class.java.classLoader)
      val __salesPointId : Long
      if (bundle.containsKey("salesPointId")) {
        // getLong returns a primitive, so only the key's presence is checked here, with no null
        // check.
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
      val __stripePublishableKey : String?
      if (bundle.containsKey("stripePublishableKey")) {
        __stripePublishableKey = bundle.getString("stripePublishableKey")
        if (__stripePublishableKey == null) {
          throw IllegalArgumentException("Argument \"stripePublishableKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stripePublishableKey\" is missing and does not have an android:defaultValue")
      }
      val __total : BigDecimal?
      if (bundle.containsKey("total")) {
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
            Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          // A stored value that is not a BigDecimal fails this cast with ClassCastException rather
          // than the IllegalArgumentException used elsewhere.
          __total = bundle.get("total") as BigDecimal?
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__total == null) {
          throw IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"total\" is missing and does not have an android:defaultValue")
      }
      val __secret : String?
      if (bundle.containsKey("secret")) {
        __secret = bundle.getString("secret")
        if (__secret == null) {
          throw IllegalArgumentException("Argument \"secret\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"secret\" is missing and does not have an android:defaultValue")
      }
      // The constructor order differs from the Bundle order. Values are matched by name, not by
      // their position in the Bundle.
      return McOrderStripeFragmentArgs(__salesPointId, __orderId, __stripePublishableKey, __total,
          __secret)
    }
  }
}
