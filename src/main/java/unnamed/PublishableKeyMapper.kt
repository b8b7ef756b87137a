package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.toNullable
import com.torvifen.mc.model.local.PaymentTypeDb

/**
 * A missing payment type, Stripe profile or key all yield an empty Nullable.
 */
object PublishableKeyMapper : (Nullable<PaymentTypeDb>) -> Nullable<String> {
    override fun invoke(p1: Nullable<PaymentTypeDb>) =
            p1.value?.stripeProfile?.publishableKey.toNullable()
}
