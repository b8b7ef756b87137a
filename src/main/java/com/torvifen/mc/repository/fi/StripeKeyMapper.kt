package com.torvifen.mc.repository.fi

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.local.PaymentTypeDb

/**
 * A mapper for converting a nullable [PaymentTypeDb] to a nullable [String].
 *
 */
internal object StripeKeyMapper : (Nullable<PaymentTypeDb>) -> Nullable<String> {

    /**
     * Null stays null at every level: no payment type, no Stripe profile or no key all give an
     * empty Nullable.
     */
    override fun invoke(nullablePaymentType: Nullable<PaymentTypeDb>): Nullable<String> =
        Nullable(nullablePaymentType.value?.stripeProfile?.publishableKey)

}
