package unnamed

import com.google.android.gms.maps.model.LatLng
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.ui.address.McAddressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the address for [latLng] on the IO dispatcher, then shows it if one was found.
 */
suspend fun McAddressDialog.loadAddress(latLng: LatLng) {
    // Reverse geocoding may block, so it runs on the IO dispatcher.
    val address: Address? = withContext(Dispatchers.IO) {
        reverseGeocode(context, latLng)
    }
    // When no address is found, nothing is shown and the dialog is left unchanged.
    if (address != null) {
        setAddress(address)
    }
}
