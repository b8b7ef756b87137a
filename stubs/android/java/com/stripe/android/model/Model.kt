// Stand-in for the Stripe Android SDK's model classes (billing is not rebuilt here): only the members the app calls.
package com.stripe.android.model

data class PaymentMethod(val id: String?, val card: Card?) {
    data class Card(val brand: String, val last4: String?)
}

class ConfirmPaymentIntentParams private constructor(val paymentMethodId: String, val clientSecret: String) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(paymentMethodId: String, clientSecret: String) =
            ConfirmPaymentIntentParams(paymentMethodId, clientSecret)
    }
}
