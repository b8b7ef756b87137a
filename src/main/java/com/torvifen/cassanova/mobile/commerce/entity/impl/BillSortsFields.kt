/*
 * Same property names as BillSorts, each a nullable Boolean defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class BillSortsFields(
    val amount: Boolean? = null,
    val date: Boolean? = null,
    val datetime: Boolean? = null
)
