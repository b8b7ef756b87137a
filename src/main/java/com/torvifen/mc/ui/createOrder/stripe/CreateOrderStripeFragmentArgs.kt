/*
 * Carries the five values the Stripe payment screen needs across navigation, converting them to
 * and from a Bundle under string keys equal to the property names. toBundle writes each field, and
 * fromBundle reads the same keys back. fromBundle rejects a bundle in which a key is absent or a
 * non-null value is stored as null, so the key names in both methods must stay in step whenever a
 * field changes. total travels as a Serializable because BigDecimal is not Parcelable.
 */
package com.torvifen.mc.ui.createOrder.stripe

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal

/**
 * All five values are required and non-null, and none has a default, so a bundle built anywhere
 * else must contain every key.
 */
data class CreateOrderStripeFragmentArgs(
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
        // BigDecimal implements Serializable but not Parcelable, so this test fails and the next
        // one stores total with putSerializable; the exception branch is not reached for this
        // type.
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
        fun fromBundle(bundle: Bundle): CreateOrderStripeFragmentArgs {
            // The class loader is set before any read, so values that must be unparceled, such as
            // the serialized total, are resolved with this class's loader.
            bundle.classLoader = CreateOrderStripeFragmentArgs::class.java.classLoader
            val __salesPointId : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // otherwise pass as a real id.
            if (bundle.containsKey("salesPointId")) {
                __salesPointId = bundle.getLong("salesPointId")
            } else {
                throw IllegalArgumentException("Required argument \"salesPointId\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                // getString returns null both for a stored null and for a value of another type,
                // so the null check below rejects either case.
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
                    // get returns the stored object untyped; if another type was stored under this
                    // key, the cast to BigDecimal? throws ClassCastException rather than
                    // IllegalArgumentException.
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
            // This point is reached only after all five keys pass their checks, so every local is
            // smart-cast to non-null here.
            return CreateOrderStripeFragmentArgs(
                salesPointId = __salesPointId, orderId =
                __orderId, stripePublishableKey = __stripePublishableKey, total =
                __total, secret = __secret
            )
        }
    }
}
