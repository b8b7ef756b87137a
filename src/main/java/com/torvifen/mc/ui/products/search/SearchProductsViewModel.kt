/*
 * Passes the UI's search-history calls to the repository, with the history query driven by a
 * filter stream. The filter starts as an empty Nullable, so history is available before any text
 * is entered.
 */
package com.torvifen.mc.ui.products.search

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McProductsRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SearchProductsViewModel @Inject internal constructor(private val repository: McProductsRepository) : BaseViewModel() {
    val filterSubject: BehaviorSubject<Nullable<String>> = BehaviorSubject.create()

    /**
     * A BehaviorSubject replays its latest value, so seeding it here gives each new subscriber an
     * initial filter at once.
     */
    init {
        filterSubject.onNext(Nullable(null))
    }

    /**
     * The serialized wrapper makes emissions reach the repository one at a time, even when onNext
     * is called from several threads.
     */
    fun getSearchHistory(): Observable<McResult<List<String>>> =
        repository.getSearchHistory(filterSubject.toSerialized())

    fun saveSearch(search: String): Observable<McResult<Unit>> =
        repository.saveSearch(search)

    fun delete(search: String): Observable<McResult<Unit>> = repository.deleteSearch(search)
}
