/*
 * Holds nullable Long values for amount, date and datetime, each defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class BillSorts(
    val amount: Long? = null,
    val date: Long? = null,
    val datetime: Long? = null
)
