/*
 * Holds a bill record whose properties are all nullable and default to null, so any subset can be
 * supplied.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Datetime
import com.torvifen.commons.util.date.Timestamp
import java.math.BigDecimal

/**
 * Amount uses BigDecimal, keeping decimal values exact.
 */
data class Bill (
    val live: Boolean? = null,
    val amount: BigDecimal? = null,
    val date: Timestamp? = null,
    val datetime: Datetime? = null,
    val billItems: List<BillItem>? = null,
    val order: Order? = null,
    val note: String? = null,
    val salesPoint: SalesPoint? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null,
)
