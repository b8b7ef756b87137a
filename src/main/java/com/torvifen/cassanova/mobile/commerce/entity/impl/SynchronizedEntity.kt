/*
 * Holds a string id with numeric account and sales point ids, all nullable and null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SynchronizedEntity(
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
