/*
 * Holds its own id plus idFidelitySalesPoint and idAppCustomerDevice as nullable Longs, all null
 * by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCustomerDeviceFidelitySalesPoint constructor(
    val id: Long? = null,
    val idFidelitySalesPoint: Long? = null,
    val idAppCustomerDevice: Long? = null
)
