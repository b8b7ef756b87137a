/*
 * Describes one prepaid transaction with a type, a timestamp and a BigDecimal amount;
 * idFidelityPrepaidAccount ties it to an account, and every property may be null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.FidelityPrepaidTransactionType
import com.torvifen.commons.util.date.Timestamp
import java.math.BigDecimal

data class FidelityPrepaidTransaction (
    val id: Long? = null,
    val idFidelityPrepaidAccount: Long? = null,
    val date: Timestamp? = null,
    val fidelityPrepaidTransactionType: FidelityPrepaidTransactionType? = null,
    val amount: BigDecimal? = null
)
