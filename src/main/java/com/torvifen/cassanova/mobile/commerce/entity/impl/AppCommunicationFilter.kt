/*
 * Holds optional filter values: lists of ids, sales point ids and communication types, plus a
 * single device id; every property defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCommunicationFilter(
    val id: List<Long>? = null,
    val idFidelitySalesPoint: List<Long>? = null,
    val communicationType: List<String>? = null,
    val idAppCustomerDevice: Long? = null
)
