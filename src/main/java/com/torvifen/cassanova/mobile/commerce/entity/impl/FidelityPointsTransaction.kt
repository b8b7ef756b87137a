package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.FidelityPointsTransactionType
import com.torvifen.commons.util.date.Timestamp
import java.math.BigDecimal

/**
 * Entity 'FidelityPointsTransaction': one movement of points on a points account.
 */
data class FidelityPointsTransaction(
    val id: Long? = null,
    val idFidelityPointsAccount: Long? = null,
    val date: Timestamp? = null,
    val fidelityPointsTransactionType: FidelityPointsTransactionType? = null,
    val amount: BigDecimal? = null,
    val extraPrice: BigDecimal? = null
)
