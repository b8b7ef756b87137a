/*
 * Supplies TsPayFragment with the payment URL, transaction id, sales point id and order id, each
 * read from this destination's navigation arguments.
 */
package com.torvifen.mc.ui.createOrder.tsPay

import androidx.navigation.fragment.navArgs
import com.torvifen.mc.ui.tsPay.TsPayFragment

class CreateOrderTsPayFragment : TsPayFragment() {

    private val args by navArgs<CreateOrderTsPayFragmentArgs>()

    override val tsPayUrl: String
        get() = args.tsPayUrl

    /**
     * This property is backed by the tsPayTransaction argument, whose name lacks the Id suffix.
     */
    override val tsPayTransactionId: String
        get() = args.tsPayTransaction

    override val salesPointId: Long
        get() = args.salesPointId

    override val orderId: String
        get() = args.orderId

}
