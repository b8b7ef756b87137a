/*
 * When the map is ready, this callback makes it static by turning off all gestures and the
 * toolbar, then resumes the waiting coroutine with the map.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MapReadyResumer(private val continuation: Continuation<GoogleMap>) : OnMapReadyCallback {
  override fun onMapReady(map: GoogleMap) {
    with(map.uiSettings) {
      isAllGesturesEnabled = false
      isMapToolbarEnabled = false
    }
    continuation.resume(map)
  }
}
