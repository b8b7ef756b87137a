/*
 * Reads the publishable key from the payment type's Stripe profile; a null at any step passes null
 * to toNullable().
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.toNullable
import com.torvifen.mc.model.local.PaymentTypeDb

object PublishableKeyMapper : (Nullable<PaymentTypeDb>) -> Nullable<String> {
    override fun invoke(paymentType: Nullable<PaymentTypeDb>) =
            paymentType.value?.stripeProfile?.publishableKey.toNullable()
}
