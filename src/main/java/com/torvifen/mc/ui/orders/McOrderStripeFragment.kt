/*
 * Supplies StripeFragment with its order id, sales point id, client secret, publishable key and
 * total. Each getter reads the navArgs arguments on every access. The stripeClientSecret getter
 * maps from the secret argument.
 */
package com.torvifen.mc.ui.orders

import androidx.navigation.fragment.navArgs

import com.torvifen.mc.ui.stripe.StripeFragment

import java.math.BigDecimal

class McOrderStripeFragment : StripeFragment(){

    private val args: McOrderStripeFragmentArgs by navArgs()

    override val orderId: String get() {
        return args.orderId
    }

    override val salesPointId: Long get() {
        return args.salesPointId
    }

    override val stripeClientSecret: String get() {
        return args.secret
    }

    override val stripePublishableKey: String get() {
        return args.stripePublishableKey
    }

    override val total: BigDecimal get() {
        return args.total
    }
}
