/*
 * Java-friendly form of result subscription: each McResult is folded, with the error side sent to
 * the onError Consumer and the value sent to onNext.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.function.Consumer

fun <T> Observable<McResult<T>>.subscribeResult(onError: Consumer<Throwable>, onNext: Consumer<T>): Disposable =
    subscribe {
        it.fold({ onError.accept(it) }, { onNext.accept(it) })
    }
