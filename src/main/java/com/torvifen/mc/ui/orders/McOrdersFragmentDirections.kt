/*
 * Builds the NavDirections used to leave the orders screen. Each private data class pairs one
 * action id with a Bundle holding its arguments. The companion functions are the only way to
 * create these classes. The Bundle keys must match the argument names declared for each action, or
 * the receiving screen cannot read them.
 */
package com.torvifen.mc.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R
import java.io.Serializable
import java.math.BigDecimal

class McOrdersFragmentDirections private constructor() {
  /**
   * orderId is nullable, so a null id is stored in the Bundle as-is.
   */
  private data class ActionOrdersToOrderDetail(
    public val orderId: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionOrdersToOrderDetail

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      return result
    }
  }

  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ActionOrdersToStripe(
    public val salesPointId: Long,
    public val orderId: String,
    public val stripePublishableKey: String,
    public val total: BigDecimal,
    public val secret: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionOrdersToStripe

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("salesPointId", this.salesPointId)
      result.putString("orderId", this.orderId)
      result.putString("stripePublishableKey", this.stripePublishableKey)
      // BigDecimal implements Serializable but not Parcelable, so total always takes the
      // putSerializable branch and the exception is never reached for this type.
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

  private data class ActionOrdersToTsPay(
    public val salesPointId: Long,
    public val orderId: String,
    public val tsPayUrl: String,
    public val tsPayTransaction: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionOrdersToTsPay

    /**
     * The fragment fills tsPayUrl and tsPayTransaction from transactionData.url and trxId, so
     * these keys carry those values.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("salesPointId", this.salesPointId)
      result.putString("orderId", this.orderId)
      result.putString("tsPayUrl", this.tsPayUrl)
      result.putString("tsPayTransaction", this.tsPayTransaction)
      return result
    }
  }

  companion object {
    /**
     * Public entry points; callers get only the NavDirections interface, not the private classes.
     */
    public fun actionOrdersToOrderDetail(orderId: String?): NavDirections =
        ActionOrdersToOrderDetail(orderId)

    public fun actionOrdersToStripe(
      salesPointId: Long,
      orderId: String,
      stripePublishableKey: String,
      total: BigDecimal,
      secret: String
    ): NavDirections = ActionOrdersToStripe(salesPointId, orderId, stripePublishableKey, total,
        secret)

    public fun actionOrdersToTsPay(
      salesPointId: Long,
      orderId: String,
      tsPayUrl: String,
      tsPayTransaction: String
    ): NavDirections = ActionOrdersToTsPay(salesPointId, orderId, tsPayUrl, tsPayTransaction)
  }
}
