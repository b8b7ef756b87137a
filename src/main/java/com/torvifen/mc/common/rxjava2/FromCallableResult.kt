/*
 * Runs supplier on each subscription on the given scheduler, IO by default, and wraps its value in
 * McResult; a thrown exception becomes an error result, not onError.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

import io.reactivex.Observable
import io.reactivex.Scheduler

fun <T> fromCallableResult(scheduler: Scheduler = AppScheduler.IO,
                           supplier: () -> T): Observable<McResult<T>> {
    return Observable
            .fromCallable { McResult(supplier()) }
            .onErrorReturn { it.toMcError() }
            .subscribeOn(scheduler)
}
