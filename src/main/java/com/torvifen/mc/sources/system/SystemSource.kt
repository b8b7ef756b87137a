/*
 * Wraps Android system services for network status and geocoding. Each geocoding method builds a
 * fresh Geocoder from the application context inside fromCallableResult and emits a McResult
 * holding a Nullable Address. Any Throwable inside the geocoder block becomes an empty Nullable,
 * or, for locateAddress, the unchanged input. Both reverse and forward lookups pass raw results
 * through firstViableAddress, so only complete addresses come back.
 */
package com.torvifen.mc.sources.system

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import com.google.android.gms.maps.model.LatLng
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.toNullable
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.result.McResult
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject

@Reusable
class SystemSource @Inject constructor(
    private val application: Application
) {

    /**
     * True only when an active network exists and uses Wi-Fi, cellular, Ethernet or Bluetooth
     * transport; a missing network or missing capabilities gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities?.run {
            when {
                hasTransport(TRANSPORT_WIFI) -> true
                hasTransport(TRANSPORT_CELLULAR) -> true
                hasTransport(TRANSPORT_ETHERNET) -> true
                hasTransport(TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } ?: false
    }

    /**
     * Reverse-geocodes the point for up to ten candidates and keeps the first complete one.
     */
    fun getAddressFromLatLng(latLng: LatLng): Observable<McResult<Nullable<Address>>> =
        fromCallableResult {
            try {
                Geocoder(application)
                    .getFromLocation(latLng.latitude, latLng.longitude, MAX_GEOCODER_RESULTS)
                    .firstViableAddress()
            } catch (e: Throwable) {
                Nullable<Address>(null)
            }
        }

    /**
     * Joins the non-null parts with spaces, so a null street with name Main and number 5 queries
     * "Main 5". Each hit with coordinates is then reverse-geocoded and the results flattened, so
     * the address is built from reverse-lookup data.
     */
    fun getAddressFromLocationName(
        locality: String?,
        street: String?,
        name: String?,
        number: String?
    ): Observable<McResult<Nullable<Address>>> =
        fromCallableResult {
            try {
                val geocoder = Geocoder(application)
                geocoder
                    .getFromLocationName(listOfNotNull(locality, street, name, number).joinToString(" ").trim(), MAX_GEOCODER_RESULTS)
                    ?.filterNotNull()
                    ?.mapNotNull { if (it.hasLatitude() && it.hasLongitude()) LatLng(it.latitude, it.longitude) else null }
                    ?.mapNotNull { position ->
                        geocoder.getFromLocation(position.latitude, position.longitude, MAX_GEOCODER_RESULTS)
                    }
                    ?.flatten()
                    .firstViableAddress()
            } catch (e: Throwable) {
                Nullable<Address>(null)
            }
        }

    fun locateAddress(address: Address?): Observable<McResult<Nullable<Address>>> =
        fromCallableResult {
            if (address == null) {
                Nullable<Address>(null)
            } else {
                try {
                    // Attaches the first hit's coordinates. With no usable hit, latLng becomes
                    // null instead of keeping the old value.
                    Geocoder(application)
                        .getFromLocationName(address.display, MAX_GEOCODER_RESULTS)
                        ?.filterNotNull()
                        ?.mapNotNull { if (it.hasLatitude() && it.hasLongitude()) LatLng(it.latitude, it.longitude) else null }
                        ?.firstOrNull()
                        .let { latLng -> address.copy(latLng = latLng) }
                        .toNullable()
                } catch (e: Throwable) {
                    // On geocoder failure the input comes back untouched, old coordinates
                    // included.
                    address.toNullable()
                }
            }
        }

    companion object {
        private const val MAX_GEOCODER_RESULTS = 10
    }

}
