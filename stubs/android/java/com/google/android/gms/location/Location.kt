// Stand-in for the fused location provider (a device service, not rebuilt here): it answers with the location that a
// test's own call sets in LocationServices.testLocation, or nothing.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class LocationResult(val lastLocation: Location?)

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {}
}

class LocationSettingsRequest private constructor() {
    class Builder {
        fun addLocationRequest(request: LocationRequest) = this
        fun build() = LocationSettingsRequest()
    }
}

class FusedLocationProviderClient internal constructor() {
    val lastLocation: Task<Location?> get() = Tasks.forResult(LocationServices.testLocation)

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        // Posts one result at most; the real client keeps sending updates until removed.
        LocationServices.testLocation?.let { location ->
            Handler(looper ?: Looper.getMainLooper()).post { callback.onLocationResult(LocationResult(location)) }
        }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> = Tasks.forResult(null)
}

object LocationServices {
    /** Only a test's own call sets this. */
    @JvmStatic
    var testLocation: Location? = null

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()
}
