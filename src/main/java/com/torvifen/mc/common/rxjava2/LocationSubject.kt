package com.torvifen.mc.common.rxjava2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * Turns the fused location provider into an Observable that yields the last known location (null when
 * none is known) and, without a cached fix, one fresh location per subscription.
 * Only one callback is registered at a time; a new subscription replaces the previous one.
 */
class LocationSubject @Inject constructor(
    private val application: Application
) {
    private val locationClient = LocationServices.getFusedLocationProviderClient(application)
    private var lastLocation: Location? = null
    var callback: LocationCallback? = null

    // Replaces any active callback and requests location updates for the given emitter
    private fun startLocationRequest(emitter: ObservableEmitter<McResult<Location?>>) {
        val request = LocationRequest()
        // Updates are requested every 10 s, never faster than every 5 s. The callback completes on
        // its first non-null result, so usually only the first fix is used.
        request.setInterval(10000L)
        request.setFastestInterval(5000L)
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        LocationSettingsRequest.Builder().addLocationRequest(request)
        // The old callback is removed before the new one is registered. An earlier subscriber's
        // emitter then gets no more results.
        callback?.let { locationClient.removeLocationUpdates(it) }
        val newCallback = CustomLocationCallback(emitter)
        callback = newCallback
        // Results are delivered on the looper of the thread that subscribes.
        locationClient.requestLocationUpdates(request, newCallback, Looper.myLooper())
    }

    private fun stopLocationRequest() {
        callback?.let { locationClient.removeLocationUpdates(it) }
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(): Observable<McResult<Location?>> = fromCallableResult {
        // Either coarse or fine permission is enough. If neither is granted, a
        // RequiredPermissionDenied result naming both is emitted instead of an error.
        ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
            .successConcatMap { hasPermission ->
                if (hasPermission) Observable.create<McResult<Location?>> { emitter ->
                    var ownCallback: LocationCallback? = null
                    // The cached fix answers at once; without one the previous fix (null when none
                    // is known yet) is emitted, then fresh updates are requested.
                    locationClient.lastLocation
                        .addOnSuccessListener {
                            if (it == null) {
                                emitter.onNext(McResult(lastLocation))
                                startLocationRequest(emitter)
                                ownCallback = callback
                            } else {
                                lastLocation = it
                                emitter.onNext(McResult(it))
                                emitter.onComplete()
                            }
                        }
                        .addOnFailureListener { emitter.onNext(it.toMcError()); emitter.onComplete() }
                    // Disposing, or completing after the first fix, removes this subscription's callback
                    // while it is still the current one, so the provider stops sending updates.
                    emitter.setCancellable { if (ownCallback != null && callback === ownCallback) stopLocationRequest() }
                }.onErrorReturn { it.toMcError() }
                    .observeOn(AppScheduler.IO) else justExceptionResult(
                        McException.RequiredPermissionDenied(
                            listOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        )
                    )
            }
            .observeOn(AppScheduler.single)

    inner class CustomLocationCallback(private val emitter: ObservableEmitter<McResult<Location?>>) :
        LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            // A null result (or one without a location) is ignored, and the emitter waits for the next
            // update.
            val location = locationResult?.lastLocation
            if (location != null) {
                lastLocation = location
                emitter.onNext(McResult(location))
                // Completing here makes each subscription a one-shot lookup.
                emitter.onComplete()
            }
        }
    }
}
