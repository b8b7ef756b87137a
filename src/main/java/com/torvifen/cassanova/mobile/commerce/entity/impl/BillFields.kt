/*
 * Mirrors Bill's property names, giving scalar properties a nullable Boolean flag and nested ones
 * a nested fields object, all defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class BillFields (
    val live: Boolean? = null,
    val amount: Boolean? = null,
    val date: Boolean? = null,
    val datetime: Boolean? = null,
    val billItems: BillItemFields? = null,
    val order: OrderFields? = null,
    val note: Boolean? = null,
    val salesPoint: SalesPointFields? = null,
    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null,
)
