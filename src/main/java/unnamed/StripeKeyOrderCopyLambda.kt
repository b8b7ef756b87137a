/*
 * Copies a create-order result and sets its Stripe publishable key from the given payment type.
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.local.PaymentTypeDb
import com.torvifen.mc.model.mc.CreateOrderResult

class StripeKeyOrderCopyLambda(
    val order: CreateOrderResult
) : Function1<Nullable<*>, Any?> {
    override operator fun invoke(paymentType: Nullable<*>): Any {
        // If the wrapped value is null or has no Stripe profile, the copied key is null.
        val paymentTypeDb = paymentType.value as PaymentTypeDb?
        return order.copy(
            stripePublishableKey = paymentTypeDb?.stripeProfile?.publishableKey
        )
    }
}
