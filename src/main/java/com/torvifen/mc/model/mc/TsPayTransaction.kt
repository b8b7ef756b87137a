/*
 * Open base class pairing a TsPay transaction URL with its transaction id.
 */
package com.torvifen.mc.model.mc

open class TsPayTransaction(
    val url: String,
    val trxId: String
)
