/*
 * Feeds location results to an Observable by asking the enclosing location subject's fused
 * provider for its last known location. A found location is cached in the subject, any active
 * location request is stopped, and the stream emits it and completes. A null result emits the
 * previously cached location and starts a location request on the same emitter, leaving the stream
 * open. Failure and cancellation each emit an error result, complete and stop the request.
 */
package unnamed

import android.location.Location
import com.torvifen.mc.common.rxjava2.LocationSubject
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class LocationObservableOnSubscribe<T : Any>(@JvmField val subject: LocationSubject.LocationPermissionMapper) :
    ObservableOnSubscribe<McResult<Location>> {
    override fun subscribe(emitter: ObservableEmitter<McResult<Location>>) {
        // The enclosing LocationSubject holds the location provider and the last known location
        val locationSubject = subject.`this$0`
        locationSubject.fusedLocationProvider.lastLocation
            .addOnSuccessListener {
                // The cached location is emitted before the request starts, so subscribers get a
                // value at once.
                if (it == null) {
                    emitter.onNext(McResult(locationSubject.lastLocation))
                    locationSubject.startLocationRequest(emitter)
                } else {
                    locationSubject.lastLocation = it
                    locationSubject.stopLocationRequest()
                    emitter.onNext(McResult(locationSubject.lastLocation))
                    emitter.onComplete()
                }
            }
            .addOnFailureListener {
                emitter.onNext(it.toMcError())
                emitter.onComplete()
                locationSubject.stopLocationRequest()
            }
            .addOnCanceledListener {
                emitter.onNext(Throwable("Task canceled").toMcError())
                emitter.onComplete()
                locationSubject.stopLocationRequest()
            }
    }
}
