package com.torvifen.mc.ui.orders

import androidx.navigation.fragment.navArgs

import com.torvifen.mc.ui.stripe.StripeFragment

import java.math.BigDecimal

/**
 * Payment data comes only from navigation arguments, none from a view model.
 */
class McOrderStripeFragment : StripeFragment(){

    /**
     * Parsed on first access; a missing or null required argument throws IllegalArgumentException
     * then.
     */
    private val args: McOrderStripeFragmentArgs by navArgs()

    override fun getOrderId(): String {
        return args.orderId
    }

    override fun getSalesPointId(): Long {
        return args.salesPointId
    }

    override fun getStripeClientSecret(): String {
        return args.secret
    }

    override fun getStripePublishableKey(): String {
        return args.stripePublishableKey
    }

    override fun getTotal(): BigDecimal {
        return args.total
    }
}
