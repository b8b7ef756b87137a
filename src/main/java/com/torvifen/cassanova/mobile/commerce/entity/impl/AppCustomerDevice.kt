/*
 * Nullable device record with ids, manifacturer, model, a DeviceOS value and a token; every
 * property defaults to null, so any may be omitted.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.DeviceOS

data class AppCustomerDevice constructor(
    val id: Long? = null,
    val idFidelityIdentifier: Long? = null,
    val idDevice: String? = null,
    val manifacturer: String? = null,
    val model: String? = null,
    val os: DeviceOS? = null,
    val token: String? = null
)
