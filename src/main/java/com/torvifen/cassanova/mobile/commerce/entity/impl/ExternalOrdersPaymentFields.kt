package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Classe che rappresenta i campi da caricare per il pagamento
 *
 * @property paymentType Flag per caricare il paymentType
 * @property tsPayProfileId Flag per caricare il tsPayProfileId
 * @property tsPayProfile Campi da caricare per il TsPay profile
 * @property stripeProfileId Flag per caricare stripe profile id
 * @property stripeProfile Campi da caricare per lo stripe profile
 */
data class ExternalOrdersPaymentFields(
    val paymentType: Boolean? = null,
    val tsPayProfileId: Boolean? = null,
    val tsPayProfile: TSPayProfileFields? = null,
    val stripeProfileId: Boolean? = null,
    val stripeProfile: StripeProfileFields? = null
)
