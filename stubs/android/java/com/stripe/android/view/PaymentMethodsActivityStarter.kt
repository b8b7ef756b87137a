// Stand-in for the Stripe Android SDK's payment methods screen (billing is not rebuilt here): there is no such screen, so
// starting it does nothing.
package com.stripe.android.view

import androidx.fragment.app.Fragment

class PaymentMethodsActivityStarter(private val fragment: Fragment) {
    class Args private constructor() {
        class Builder {
            fun setShouldShowGooglePay(show: Boolean) = this
            fun build() = Args()
        }
    }

    fun startForResult(args: Args) {}
}
