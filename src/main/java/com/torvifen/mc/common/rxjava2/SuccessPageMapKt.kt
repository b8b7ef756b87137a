package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.common.mapPage
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import io.reactivex.Observable

/**
 * Each page item is mapped, and items mapped to null are dropped; an upstream error or a mapper exception ends the stream with one error
 * result.
 */
fun <T, R : Any> Observable<McResult<Page<T>>>.successPageMap(mapper: (T) -> R?): Observable<McResult<Page<R>>> {
    return this
        .map { result ->
            result.fold({ it.toMcError() }, { McResult(it.mapPage(mapper)) })
        }
        .onErrorReturn { t -> t.toMcError() }
        .subscribeOn(AppScheduler.IO)
}

/**
 * Same error handling as the mapping overload, with the page passed on unchanged.
 */
fun <T> Observable<McResult<Page<T>>>.successPageMap(): Observable<McResult<Page<T>>> {
    return this
        .map { result ->
            result.fold({ it.toMcError() }, { McResult(it) })
        }
        .onErrorReturn { t -> t.toMcError() }
        .subscribeOn(AppScheduler.IO)
}
