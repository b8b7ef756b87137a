package com.torvifen.mc.ui.orders

import androidx.navigation.fragment.navArgs

import com.torvifen.mc.ui.tsPay.TsPayFragment

/**
 * The TsPay URL and transaction id come from navigation arguments, with no later lookup.
 */
class McOrderTsPayFragment : TsPayFragment(){

    /**
     * Parsed on first access; missing arguments throw when a getter is first called.
     */
    private val args: McOrderTsPayFragmentArgs by navArgs()

    override fun getOrderId(): String {
        return args.orderId
    }

    override fun getSalesPointId(): Long {
        return args.salesPointId
    }

    override fun getTsPayUrl(): String {
        return args.tsPayUrl
    }

    override fun getTsPayTransactionId(): String {
        return args.tsPayTransaction
    }
}
