/*
 * Builds the navigation directions for each action that leaves the order-creation screen. The
 * companion factories return NavDirections: actions with no arguments wrap only their action id in
 * ActionOnlyNavDirections, while the three data classes turn their properties into a Bundle. Each
 * Bundle key is the property's own name, so whatever reads these arguments must use the same
 * string keys. Callers get the action id and arguments through getActionId and getArguments when
 * they navigate.
 */
package com.torvifen.mc.ui.createOrder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R
import java.io.Serializable
import java.math.BigDecimal

/**
 * The private constructor means this class is never instantiated; it only groups the nested
 * direction types and the companion factories.
 */
class CreateOrderFragmentDirections private constructor() {
  data class ActionCreateOrderToDeliveryDay(
    val selectingDeliveryTime: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCreateOrderToDeliveryDay

    /**
     * Each call builds a new Bundle from the current property values, so two equal data-class
     * instances yield the same arguments.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("selectingDeliveryTime", this.selectingDeliveryTime)
      return result
    }
  }

  data class ActionCreateOrderToTsPay(
    val salesPointId: Long,
    val orderId: String,
    val tsPayUrl: String,
    val tsPayTransaction: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCreateOrderToTsPay

    /**
     * All four values go into the Bundle unchanged, and each one is non-null in the Kotlin type.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("salesPointId", this.salesPointId)
      result.putString("orderId", this.orderId)
      result.putString("tsPayUrl", this.tsPayUrl)
      result.putString("tsPayTransaction", this.tsPayTransaction)
      return result
    }
  }

  data class ActionCreateOrderToStripe(
    val salesPointId: Long,
    val orderId: String,
    val stripePublishableKey: String,
    val total: BigDecimal,
    val secret: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCreateOrderToStripe

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("salesPointId", this.salesPointId)
      result.putString("orderId", this.orderId)
      result.putString("stripePublishableKey", this.stripePublishableKey)
      // BigDecimal implements Serializable but not Parcelable, so this check fails and the
      // Serializable branch stores total. The exception is thrown only when neither interface
      // applies.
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
  }

  /**
   * Each factory's return type is NavDirections, so callers can pass any of these results to
   * navigation in the same way.
   */
  companion object {
    public fun actionCreateOrderToDeliveryType(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCreateOrderToDeliveryType)

    public fun actionCreateOrderToDeliveryDay(selectingDeliveryTime: Boolean): NavDirections =
        ActionCreateOrderToDeliveryDay(selectingDeliveryTime)

    public fun actionCreateOrderToDeliveryTime(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCreateOrderToDeliveryTime)

    public fun actionCreateOrderToPaymentType(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCreateOrderToPaymentType)

    public fun actionCreateOrderToOtherDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCreateOrderToOtherDestination)

    public fun actionCreateOrderToTsPay(
      salesPointId: Long,
      orderId: String,
      tsPayUrl: String,
      tsPayTransaction: String
    ): NavDirections = ActionCreateOrderToTsPay(salesPointId, orderId, tsPayUrl, tsPayTransaction)

    public fun actionCreateOrderToStripe(
      salesPointId: Long,
      orderId: String,
      stripePublishableKey: String,
      total: BigDecimal,
      secret: String
    ): NavDirections = ActionCreateOrderToStripe(salesPointId, orderId, stripePublishableKey, total,
        secret)
  }
}
