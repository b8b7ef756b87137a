// Stand-in for Google Places model classes (a remote service, not rebuilt here).
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

enum class TypeFilter { ADDRESS }

class AddressComponent(val name: String, val shortName: String?, val types: List<String>)

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList() = components
}

class Place(val address: String?, val latLng: LatLng?, val addressComponents: AddressComponents?) {
    enum class Field { ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }
}
