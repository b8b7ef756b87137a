/*
 * One movement on a prepaid account, linked by prepaidAccountId, with Joda DateTime, type and
 * amount.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal
import org.joda.time.DateTime

data class PrepaidTransaction(
    val id: Long,
    val prepaidAccountId: Long,
    val date: DateTime,
    val type: PrepaidTransactionType,
    val amount: BigDecimal
)
