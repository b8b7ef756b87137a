/*
 * Rx operators that map the success value inside each result, pass failures on as error results
 * and turn an upstream error into one last error result, subscribing upstream on IO.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.model.result.toMcError
import io.reactivex.Observable

/**
 * The mapper returns a result itself, so it can turn a success into a failure.
 */
fun <T, R> Observable<McResult<T>>.resultMap(mapper: (T) -> McResult<R>): Observable<McResult<R>> {
    return this
        .map { result ->
            result.fold({ it.toMcError() }, { mapper(it) })
        }
        .onErrorReturn { t -> t.toMcError() }
        .subscribeOn(AppScheduler.IO)
}

fun <T, R> Observable<McResult<T>>.successMap(mapper: (T) -> R): Observable<McResult<R>> {
    return this
        .map { result ->
            result.fold({ it.toMcError() }, { McResult(mapper(it)) })
        }
        .onErrorReturn { t -> t.toMcError() }
        .subscribeOn(AppScheduler.IO)
}

/**
 * A null state skips the mapper and stays null, the exception is kept, and an upstream error
 * becomes a null state that carries it.
 */
fun <T, R> Observable<McViewStateResult<T>>.viewStateMap(mapper: (T) -> R): Observable<McViewStateResult<R>> {
    return this
        .map { McViewStateResult<R>(it.viewState?.let(mapper), it.exception) }
        .onErrorReturn { McViewStateResult<R>(null, it) }
        .subscribeOn(AppScheduler.IO)
}
