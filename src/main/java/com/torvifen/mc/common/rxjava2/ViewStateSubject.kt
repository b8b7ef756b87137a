/*
 * Keeps the latest view state in a behavior subject. It reloads from source on each refresh signal
 * and merges every loaded value into the current state with combine. Creating an instance
 * subscribes and sends one signal, so the first load starts at once. refresh reloads, update
 * rewrites the state in place, and onCleared stops loading.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

open class ViewStateSubject<T>(
    source: () -> Observable<McResult<T>>,
    private val combine: (T, T) -> T = { _, newViewState -> newViewState }
) {

    private var initialViewState: T? = null

    private val disposables = CompositeDisposable()
    private val viewStateSubject = BehaviorSubject.create<McViewStateResult<T>>()
    private val refreshSubject = BehaviorSubject.create<Any>()
    val viewState: T?
        get() {
            return viewStateSubject.value?.viewState
        }

    val viewStateObservable: Observable<McViewStateResult<T>>
        get() = viewStateSubject.toSerialized()

    init {

        // flatMap lets overlapping refreshes run sources together. An error emitted by a source
        // only ends that run, because it resumes empty, so later refreshes still load.
        disposables.add(
            refreshSubject
                .flatMap {
                    // Merge every loaded state into the current one, or publish the error
                    source().doOnNext { result -> synchronized(this) { // one read-and-write at a time with update
                        // A failed load keeps the current state and adds the error.
                        result.fold(
                            { error -> viewStateSubject.onNext(McViewStateResult(viewState, error)) },
                            { newViewState ->
                                val current = viewState ?: initialViewState
                                // With the default combine, current A and new B give B; with no
                                // current state the new value is used as is.
                                val combined = current?.let { combine(it, newViewState) } ?: newViewState
                                viewStateSubject.onNext(McViewStateResult(combined, null))
                            }
                        )
                    } }.onErrorResumeNext(Observable.empty<McResult<T>>())
                }
                .subscribeOn(AppScheduler.IO)
                .subscribe()
        )
        refreshSubject.onNext(Any())
    }

    // Does nothing while no state has been published, such as before the first successful load.
    fun update(block: (T) -> T): Observable<McResult<Unit>> {
        return fromCallableResult { synchronized(this) {
            val current = viewState
            if (current != null) {
                viewStateSubject.onNext(McViewStateResult(block(current), null))
            }
        } }
    }

    // The signal is sent only when the returned observable is subscribed, and then on IO.
    fun refresh() = Observable.fromCallable {
        refreshSubject.onNext(Any())
    }.subscribeOn(AppScheduler.IO)

    fun onCleared() {
        disposables.clear()
    }
}
