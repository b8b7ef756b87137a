/*
 * Prepaid balance at one sales point, with the latest transaction's type, date and amount held as
 * fields beside the full transactions list.
 */
package com.torvifen.mc.model.fi

import com.torvifen.mc.model.mc.PrepaidTransaction
import com.torvifen.mc.model.mc.PrepaidTransactionType

import java.math.BigDecimal

import org.joda.time.DateTime

/**
 * As a data class, equality and copy cover every field, including the transaction list.
 */
data class FiPrepaidAccount(
    val id: Long,
    val salesPointName: String,
    val salesPointAddress: String,
    val amount: BigDecimal,
    val lastTransactionType: PrepaidTransactionType,
    val lastTransactionDate: DateTime,
    val lastTransactionAmount: BigDecimal,
    val transactions: List<PrepaidTransaction>
)
