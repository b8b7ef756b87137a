/*
 * Converts Android geocoder results into the app's Address model. It drops every candidate that
 * lacks a required part and keeps the first survivor; a null list or no survivor gives an empty
 * Nullable.
 */
@file:JvmName("SystemSourceKt")

package com.torvifen.mc.sources.system

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.torvifen.mc.common.Nullable

// Returns the first geocoder result that has street, numeric house number, locality, postal code, country and coordinates.
fun List<Address?>?.firstViableAddress(): Nullable<com.torvifen.mc.model.mc.Address> =
    this
        ?.mapNotNull {
            it?.run {
                val route = thoroughfare ?: return@mapNotNull null
                // toIntOrNull rejects "12a" and turns "007" into "7". featureName is tried when
                // subThoroughfare is absent or not numeric.
                val streetNumber = (subThoroughfare?.toIntOrNull()?.toString()) ?: (featureName?.toIntOrNull()?.toString()) ?: return@mapNotNull null
                // District is the text after the locality in the first address line, up to the
                // next comma: "Main 5, Springfield Downtown, 12345" yields "Downtown".
                Nullable(
                    com.torvifen.mc.model.mc.Address(
                        street = "$route $streetNumber",
                        zipCode = postalCode ?: return@mapNotNull null,
                        city = locality ?: return@mapNotNull null,
                        district = getAddressLine(0)?.split(locality ?: "")?.getOrNull(1)?.split(",")?.get(0)?.trim() ?: return@mapNotNull null,
                        country = countryCode ?: return@mapNotNull null,
                        latLng = if (hasLatitude() && hasLongitude()) LatLng(latitude, longitude) else return@mapNotNull null
                    )
                )
            }
        }
        ?.firstOrNull()
        ?: Nullable<com.torvifen.mc.model.mc.Address>(null)
