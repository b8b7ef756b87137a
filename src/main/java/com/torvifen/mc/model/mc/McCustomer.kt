package com.torvifen.mc.model.mc

/**
 * Customer base information.
 *
 * @property customerId Customer identifier.
 * @property username Customer username.
 * @property name Customer name.
 * @property email Customer email address.
 * @property phone Customer phone number.
 * @property idAppCustomerDevice Device identifier for the currently logged-in appCustomer.
 * @property address Address configured for the currently logged-in appCustomer.
 * @property hasTsPay Whether a TS Pay marketplace is available or not.
 * @property tsPayCardDescription If [hasTsPay] is [true] and a payment card is configured, its complete description is available here.
 * @property tsPayUpsertCardUrl If [hasTsPay] is [true], the URL of the payment cards management in the marketplace is available here.
 * @property hasStripe Whether a Stripe checkout is available or not.
 * @property stripePublishableKey A Stripe public key for configuring a Stripe checkout session.
 * @property prepaidAccounts List of prepaid accounts configured, with their details.
 * @property verified Whether the current associated customer is verified or not.
 * @property lotteryCode Customer lottery code.
 * @property verifiedEmail Customer email address, only present if the customer is verified.
 */
data class McCustomer(
    val customerId: String,
    val username: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val idAppCustomerDevice: Long,
    val address: Address?,
    val hasTsPay: Boolean,
    val tsPayCardDescription: String?,
    val tsPayUpsertCardUrl: String?,
    val hasStripe: Boolean,
    val stripePublishableKey: String?,
    val prepaidAccounts: List<PrepaidAccount>,
    val verified: Boolean,
    val lotteryCode: String?
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and componentN, and is recomputed whenever copy builds a new instance. It is null
     * when the customer is not verified or when email itself is null, so null alone does not tell
     * which case applies.
     */
    val verifiedEmail = if (verified) email else null
}
