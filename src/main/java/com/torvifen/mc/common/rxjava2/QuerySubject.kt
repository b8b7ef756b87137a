package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import unnamed.PagingViewModel

/**
 * Loads a query one page at a time; page numbers start at 1.
 */
class QuerySubject<T : Any, F : Any?>(
    internal val pageSize: Int = 10,
    private val initFilter: F? = null,
    private val source: (start: Int, pageSize: Int, filter: F?) -> Observable<McResult<Page<T>>>
) {
    private val disposables = CompositeDisposable()

    // internal: PagingViewModel (unnamed) publishes each loaded page here
    internal val querySubject = BehaviorSubject.create<McQueryResult<T>>()
    /**
     * Wrapped in Nullable because Rx subjects reject null items. The seed value makes page 1 load
     * on construction.
     */
    private val filterSubject = BehaviorSubject.create<Nullable<F>>().apply {
        onNext(Nullable(initFilter))
    }
    private val pageSubject = BehaviorSubject.create<Int>()

    init {
        disposables.add(filterSubject
            .subscribeOn(AppScheduler.IO)
            .observeOn(AppScheduler.IO)
            .subscribe {
                // Any filter value, including the first, restarts at page 1.
                synchronized(pageSubject) { pageSubject.onNext(1) }
            })
        // concatMap loads pages in order, one at a time. take(1) keeps only the first result of
        // each source call. It subscribes at once, so no page asked before it is lost, and the
        // page requests, made on several IO threads, reach it one at a time.
        disposables.add(pageSubject
            .concatMap { page ->
                if (page != 1 && querySubject.value?.completed == true)
                    // Pages after the first are skipped once the result is completed. Page 1
                    // always loads, so refresh and filter changes still work.
                    Observable.empty()
                else
                    source(
                        getStart(page),
                        pageSize,
                        filterSubject.value?.value
                    ).doOnNext(PagingViewModel(this, page)).take(1)
            }
            .subscribe())
    }

    /**
     * For example, page 3 with pageSize 10 gives start 20.
     */
    private fun getStart(page: Int): Int = (page - 1) * pageSize

    fun filter(newFilter: F?): Observable<Unit> = Observable.fromCallable {
        filterSubject.onNext(Nullable(newFilter))
    }
        .subscribeOn(AppScheduler.IO)

    fun nextPage(): Observable<Unit> = Observable.fromCallable {
        val value = querySubject.value
        if (value == null || !value.completed)
            // With no page requested yet, this asks for page 1.
            synchronized(pageSubject) { pageSubject.onNext((pageSubject.value ?: 0) + 1) }
    }
        .subscribeOn(AppScheduler.IO)

    fun onCleared() {
        disposables.dispose()
    }


    fun records(): Observable<McQueryResult<T>> = querySubject.toSerialized()
        .subscribeOn(AppScheduler.IO)

    fun refresh(): Observable<Unit> = Observable.fromCallable {
        synchronized(pageSubject) { pageSubject.onNext(1) }
    }.subscribeOn(AppScheduler.IO)
}
