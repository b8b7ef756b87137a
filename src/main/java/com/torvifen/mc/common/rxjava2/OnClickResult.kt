/*
 * Turns clicks from throttleClicks into loading runs: a click starts one request on IO, and
 * results return on main with loading callbacks around them.
 */
package com.torvifen.mc.common.rxjava2

import android.view.View
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean

fun <T> View.onClickResult(
    observable: Observable<McResult<T>>,
    onStartLoading: () -> Unit,
    onStopLoading: () -> Unit
): Observable<McResult<T>> {
    // Clicks arriving while this flag is set are dropped by the filter, so only one request runs
    // at a time.
    val isLoading = AtomicBoolean(false)
    return this.throttleClicks()
        .filter { !isLoading.get() }
        .doOnNext {
            isLoading.set(true)
            onStartLoading()
        }
        .observeOn(AppScheduler.IO)
        .flatMap { observable }
        .doOnNext { isLoading.set(false) }
        .distinctUntilChanged()
        .observeOn(AppScheduler.main)
        .doOnNext {
            onStopLoading()
        }
}

fun <T> View.onClickResult(
    observableSource: () -> Observable<McResult<T>>,
    onStartLoading: () -> Unit,
    onStopLoading: () -> Unit
): Observable<McResult<T>> {
    // This flag is cleared on main together with onStopLoading, so the next click is accepted only
    // after each emitted result has been shown.
    val isLoading = AtomicBoolean(false)
    return this.throttleClicks()
        .filter { !isLoading.get() }
        .doOnNext {
            isLoading.set(true)
            onStartLoading()
        }
        .observeOn(AppScheduler.IO)
        .flatMap { observableSource() }
        .observeOn(AppScheduler.main)
        .doOnNext {
            isLoading.set(false)
            onStopLoading()
        }
}
