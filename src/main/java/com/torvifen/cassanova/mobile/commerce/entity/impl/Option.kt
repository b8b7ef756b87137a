/*
 * Groups a description, externalId, string id, Long idAccount and idSalesPoint, and an OptionValue
 * list; every property is nullable and defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class Option(
    val description: String? = null,
    val externalId: String? = null,
    val optionValues: List<OptionValue>? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
