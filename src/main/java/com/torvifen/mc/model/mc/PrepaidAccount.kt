/*
 * Holds a prepaid account's amount, its idFidelitySalesPoint reference and its transactions.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

data class PrepaidAccount(
    val id: Long,
    val idFidelitySalesPoint: Long,
    val amount: BigDecimal,
    val transactions: List<PrepaidTransaction>
)
