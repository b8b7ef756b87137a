// Stand-in for Google Maps (a map renderer and service, not rebuilt here): the map fragment shows nothing and hands
// back a map that only keeps its markers and camera.
package com.google.android.gms.maps

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class UiSettings {
    var isAllGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isMapToolbarEnabled = true
}

class CameraUpdate(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}

class GoogleMap {
    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    val uiSettings = UiSettings()
    val markers = mutableListOf<Marker>()
    var camera: CameraUpdate? = null
        private set
    var onMapClickListener: OnMapClickListener? = null
        private set

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    fun addMarker(options: MarkerOptions) = Marker(options.position).also { markers.add(it) }

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }

    fun clear() = markers.clear()
}

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    /**
     * Calls back within this call; Google Maps calls back later on the main thread.
     */
    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)
}
