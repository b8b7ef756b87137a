/*
 * Builds the two navigation actions that leave the order detail screen: one carries TsPay payment
 * data and one carries Stripe payment data. Each private data class pairs a destination action id
 * with its arguments and writes them into a Bundle under fixed key names, which the receiving
 * screen must read with the same names. The companion factories are the only way to create these
 * actions, and they return them as plain NavDirections. The private constructor keeps the outer
 * class itself from being created.
 */
package com.torvifen.mc.ui.orderDetail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.torvifen.mc.core.R

import java.io.Serializable
import java.math.BigDecimal

class McOrderDetailsFragmentDirections private constructor() {
  private data class ActionOrderDetailToTsPay(
    val salesPointId: Long,
    val orderId: String,
    val tsPayUrl: String,
    val tsPayTransaction: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOrderDetailToTsPay

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("salesPointId", this.salesPointId)
      result.putString("orderId", this.orderId)
      result.putString("tsPayUrl", this.tsPayUrl)
      result.putString("tsPayTransaction", this.tsPayTransaction)
      return result
    }
  }

  private data class ActionOrderDetailToStripe(
    val salesPointId: Long,
    val orderId: String,
    val stripePublishableKey: String,
    val total: BigDecimal,
    val secret: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOrderDetailToStripe

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("salesPointId", this.salesPointId)
      result.putString("orderId", this.orderId)
      result.putString("stripePublishableKey", this.stripePublishableKey)
      // BigDecimal implements Serializable but not Parcelable, so the first test fails and total
      // is stored with putSerializable; the exception branch is not reached for this type.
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

  companion object {
    fun actionOrderDetailToTsPay(
      salesPointId: Long,
      orderId: String,
      tsPayUrl: String,
      tsPayTransaction: String
    ): NavDirections = ActionOrderDetailToTsPay(salesPointId, orderId, tsPayUrl, tsPayTransaction)

    /**
     * Unlike the TsPay action, this one also carries an amount and a secret string alongside the
     * sales point id and order id.
     */
    fun actionOrderDetailToStripe(
      salesPointId: Long,
      orderId: String,
      stripePublishableKey: String,
      total: BigDecimal,
      secret: String
    ): NavDirections = ActionOrderDetailToStripe(salesPointId, orderId, stripePublishableKey,
        total, secret)
  }
}
