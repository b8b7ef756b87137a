/*
 * Builds Observables that emit one ready-made McResult and then complete: a success that wraps a
 * value or, through justExceptionResult, a result built from a Throwable.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

fun <T> justResult(value: T): Observable<McResult<T>> {
    return Observable.just(McResult(value))
}

/**
 * The same as [justResult], called on the value: `x.justResult()`.
 */
@JvmName("justResultOf")
fun <T> T.justResult(): Observable<McResult<T>> = justResult(this)

fun <T> justExceptionResult(t: Throwable): Observable<McResult<T>> {
    return Observable.just(McResult(t))
}
