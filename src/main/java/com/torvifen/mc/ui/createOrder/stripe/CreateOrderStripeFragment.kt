/*
 * Supplies StripeFragment with the amount, publishable key, client secret, sales point id and
 * order id, each read from this destination's navigation arguments.
 */
package com.torvifen.mc.ui.createOrder.stripe

import androidx.navigation.fragment.navArgs
import com.torvifen.mc.ui.stripe.StripeFragment
import java.math.BigDecimal

class CreateOrderStripeFragment : StripeFragment() {

    /**
     * On first access, navArgs parses the fragment's arguments bundle through fromBundle, so the
     * overrides work only once the arguments are attached.
     */
    private val args by navArgs<CreateOrderStripeFragmentArgs>()

    override val total: BigDecimal
        get() = args.total

    override val stripePublishableKey: String
        get() = args.stripePublishableKey

    override val stripeClientSecret: String
        get() = args.secret

    override val salesPointId: Long
        get() = args.salesPointId

    override val orderId: String
        get() = args.orderId

}
