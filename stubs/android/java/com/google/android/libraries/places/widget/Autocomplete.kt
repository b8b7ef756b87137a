// Stand-in for Google Places' autocomplete screen (a remote service, not rebuilt here): no such screen is installed, so
// a launched picker answers only when something hands back a result intent with the place's address and coordinates.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    const val ACTION = "com.google.android.libraries.places.AUTOCOMPLETE"
    const val EXTRA_ADDRESS = "address"
    const val EXTRA_LATITUDE = "latitude"
    const val EXTRA_LONGITUDE = "longitude"

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var typeFilter: TypeFilter? = null

        fun setTypeFilter(typeFilter: TypeFilter) = apply { this.typeFilter = typeFilter }

        /**
         * Only the mode goes into the intent; the fields and the type filter are dropped.
         */
        fun build(context: Context) = Intent(ACTION).putExtra("mode", mode.name)
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra(EXTRA_LATITUDE)) {
            LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0))
        } else null
        return Place(intent.getStringExtra(EXTRA_ADDRESS), latLng, null)
    }
}
