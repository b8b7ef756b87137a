/*
 * Adds order and sales point ids to TsPayTransaction, passing url and trxId to the base class.
 */
package com.torvifen.mc.model.mc

class TsPayTransactionInfo(
    val orderId: String,
    val salesPointId: Long,
    url: String,
    trxId: String
): TsPayTransaction(url, trxId)
