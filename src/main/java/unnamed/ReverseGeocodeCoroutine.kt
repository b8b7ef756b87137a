/*
 * Reverse-geocodes the dialog's coordinates with Android's Geocoder, asks for up to ten candidate
 * addresses and keeps the first viable one. Any exception, such as a detached dialog context or a
 * geocoder failure, yields null.
 */
package unnamed

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.sources.system.firstViableAddress
import com.torvifen.mc.ui.address.McAddressDialog
import kotlinx.coroutines.CoroutineScope

class ReverseGeocodeCoroutine(
    val dialog: McAddressDialog,
    val latLng: LatLng
) {
    suspend fun CoroutineScope.reverseGeocode(): Address? =
        kotlin.runCatching {
            val geocoder = Geocoder(dialog.requireContext())
            geocoder.getFromLocation(latLng.latitude, latLng.longitude, 10)
                .firstViableAddress().value as Address?
        }.getOrNull()
}
