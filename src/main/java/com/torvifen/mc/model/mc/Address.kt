/*
 * Holds a postal address with optional map coordinates.
 */
package com.torvifen.mc.model.mc

import com.google.android.gms.maps.model.LatLng

data class Address(
    val street: String,
    val zipCode: String?,
    val city: String?,
    val district: String?,
    val country: String?,
    val latLng: LatLng?
) {
    /**
     * Built once at construction; each null part becomes an empty string.
     */
    val display: String = "$street ${zipCode ?: ""} ${city ?: ""}  ${district ?: ""} ${country ?: ""}"
}
