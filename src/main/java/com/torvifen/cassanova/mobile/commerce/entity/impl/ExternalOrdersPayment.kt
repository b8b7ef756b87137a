package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalOrdersPaymentType

/**
 * Classe che rappresenta il pagamento nella tabella ExternalOrders
 *
 * @property paymentType Type di pagamento
 * @property tsPayProfileId Id del profilo TsPay
 * @property tsPayProfile Profilo TsPay
 * @property stripeProfileId Id dello stripe profile
 * @property stripeProfile Stripe profile
 */
data class ExternalOrdersPayment(
    val paymentType: ExternalOrdersPaymentType? = null,
    val tsPayProfileId: Long? = null,
    val tsPayProfile: TSPayProfile? = null,
    val stripeProfileId: Long? = null,
    val stripeProfile: StripeProfile? = null
)
