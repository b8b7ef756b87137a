/*
 * Extension subscribers that unpack result wrappers from an Observable and send the failure part
 * and the payload part to two callbacks, so callers pass lambdas instead of inspecting each item.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.model.result.toMcError

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun <T> Observable<McQueryResult<T>>.subscribeMcQuery(onError: (Throwable) -> Unit, onNext: (List<T>) -> Unit = {}): Disposable =
    subscribe { result ->
        result.exception?.let { onError(it) }
        // Records are passed on even when an exception was reported, so one item can trigger both
        // callbacks.
        onNext(result.records)
    }

/**
 * Upstream failures are turned into error results first, so they also reach onError.
 */
fun <T> Observable<McResult<T>>.subscribeMcResult(onError: (Throwable) -> Unit, onNext: (T) -> Unit = {}): Disposable =
    onErrorReturn { it.toMcError() }
        .subscribe { it.fold({ throwable -> onError(throwable) }, { value -> onNext(value) }) }

fun <T> Observable<McViewStateResult<T>>.subscribeMcViewState(onError: (Throwable) -> Unit, onNext: (T) -> Unit = {}): Disposable =
    subscribe { result ->
        result.exception?.let { onError(it) }
        result.viewState?.let { onNext(it) }
    }
