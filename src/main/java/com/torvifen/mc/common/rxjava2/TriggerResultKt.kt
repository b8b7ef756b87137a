/*
 * On each trigger, shows loading (triggers within 400 ms of an accepted one are dropped), runs the
 * source on IO and stops loading on main after each result.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun <T, R> Observable<T>.triggerResult(
    onStartLoading: () -> Unit,
    onStopLoading: () -> Unit,
    observableSource: (T) -> Observable<McResult<R>>
): Observable<McResult<R>> {
    // concatMap runs sources one after another, in trigger order.
    return this
        .throttleFirst(400L, TimeUnit.MILLISECONDS)
        .doOnNext { onStartLoading() }
        .observeOn(AppScheduler.IO)
        .concatMap { observableSource(it) }
        .observeOn(AppScheduler.main)
        .doOnNext { onStopLoading() }
}
