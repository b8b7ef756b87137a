/*
 * Groups an account record with its list of FidelityPrepaidTransaction entries; every property is
 * nullable and defaults to null, so partly filled instances are allowed.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Timestamp
import java.math.BigDecimal

data class FidelityPrepaidAccount (
    val id: Long? = null,
    val idFidelitySalesPoint: Long? = null,
    val creationDate: Timestamp? = null,
    val amount: BigDecimal? = null,
    val transactions : List<FidelityPrepaidTransaction>? = null
)
