/*
 * Adapts a Play services Task into an Observable that emits a single McResult for its success,
 * failure or cancellation and then completes. Task listeners added without an executor run on the
 * main thread, so observeOn moves downstream work to IO.
 */
package com.torvifen.mc.common.rxjava2

import com.google.android.gms.tasks.Task
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

import io.reactivex.Observable

fun <T> Task<T>.toResultObservable(): Observable<McResult<T>> {
    return Observable
            .create<McResult<T>> {
                addOnSuccessListener { result: T ->
                    it.onNext(McResult(result))
                    it.onComplete()
                }
                addOnFailureListener { error: Exception ->
                    it.onNext(error.toMcError())
                    it.onComplete()
                }
                addOnCanceledListener {
                    it.onNext(Throwable("Task canceled").toMcError())
                    it.onComplete()
                }
            }
            .onErrorReturn { it.toMcError() }
            .observeOn(AppScheduler.IO)
}
