/*
 * Supplies TsPayFragment with its order id, sales point id, TsPay URL and transaction id. Each
 * getter reads navArgs on access, and tsPayTransactionId maps from the tsPayTransaction argument.
 */
package com.torvifen.mc.ui.orders

import androidx.navigation.fragment.navArgs

import com.torvifen.mc.ui.tsPay.TsPayFragment

class McOrderTsPayFragment : TsPayFragment(){

    private val args: McOrderTsPayFragmentArgs by navArgs()

    override val orderId: String get() {
        return args.orderId
    }

    override val salesPointId: Long get() {
        return args.salesPointId
    }

    override val tsPayUrl: String get() {
        return args.tsPayUrl
    }

    override val tsPayTransactionId: String get() {
        return args.tsPayTransaction
    }
}
