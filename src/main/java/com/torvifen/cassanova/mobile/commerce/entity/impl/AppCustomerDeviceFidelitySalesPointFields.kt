/*
 * Holds one nullable Boolean flag per link property; each defaults to null unless set.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCustomerDeviceFidelitySalesPointFields(
    val id: Boolean? = null,
    val idFidelitySalesPoint: Boolean? = null,
    val idAppCustomerDevice: Boolean? = null
)
