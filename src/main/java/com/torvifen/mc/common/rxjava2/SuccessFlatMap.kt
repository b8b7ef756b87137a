/*
 * Like successConcatMap, but the mapper's inner streams are subscribed concurrently, so their
 * items can interleave and lose upstream order. Subscription runs on AppScheduler.IO.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

import io.reactivex.Observable
import io.reactivex.ObservableSource

fun <T, R> Observable<McResult<T>>.successFlatMap(mapper: (T) -> ObservableSource<McResult<R>>): Observable<McResult<R>> =
    flatMap { result -> result.fold({ Observable.just(it.toMcError<R>()) }, { mapper(it) }) }
        .onErrorReturn { it.toMcError() }
        .subscribeOn(AppScheduler.IO)
