/*
 * Runs the mapper's stream for each success, one at a time and in upstream order. Errors skip the
 * mapper and pass through retyped, and a stream failure ends as a final error item.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

import io.reactivex.Observable
import io.reactivex.ObservableSource

fun <T, R> Observable<McResult<T>>.successConcatMap(mapper: (T) -> ObservableSource<McResult<R>>): Observable<McResult<R>> =
    concatMap { result -> result.fold({ Observable.just(it.toMcError<R>()) }, { mapper(it) }) }
        .onErrorReturn { it.toMcError() }
        .subscribeOn(AppScheduler.IO)
