/*
 * Holds one nullable Boolean flag per device property; all default to null unless a caller sets
 * them.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCustomerDeviceFields(
    val id: Boolean? = null,
    val idFidelityIdentifier: Boolean? = null,
    val idDevice: Boolean? = null,
    val manifacturer: Boolean? = null,
    val model: Boolean? = null,
    val os: Boolean? = null,
    val token: Boolean? = null
)
