/*
 * Wraps each item in a success McResult and ends with one error McResult, not an error signal,
 * when the stream fails.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import com.torvifen.mc.model.result.toMcSuccess
import io.reactivex.Observable

inline fun <T> Observable<T>.mapToResult(): Observable<McResult<T>> =
    map {
        it.toMcSuccess()
    }.onErrorReturn { t -> t.toMcError() }

inline fun <T, R> Observable<T>.mapToResult(crossinline mapper: (T) -> R):
        Observable<McResult<R>> = map {
    // A mapper exception also becomes that final error result.
    mapper(it).toMcSuccess()
}.onErrorReturn { t -> t.toMcError() }
