// Stand-in for RxBinding 2's appcompat-v7 bindings, which take the old support SearchView and Toolbar; these take the
// AndroidX ones the app uses.
package com.jakewharton.rxbinding2.support.v7.widget

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable

data class SearchViewQueryTextEvent(val view: SearchView, private val queryText: CharSequence, val isSubmitted: Boolean) {
    fun queryText() = queryText
}

object RxSearchView {
    /** Emits the current query at once, then every change and every submit, until disposed. */
    @JvmStatic
    fun queryTextChangeEvents(view: SearchView): Observable<SearchViewQueryTextEvent> = Observable.create { emitter ->
        emitter.onNext(SearchViewQueryTextEvent(view, view.query, false))
        // Unlike RxBinding, nothing checks for the main thread before the listener is set.
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                emitter.onNext(SearchViewQueryTextEvent(view, newText, false))
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                emitter.onNext(SearchViewQueryTextEvent(view, query, true))
                return true
            }
        })
        emitter.setCancellable { view.setOnQueryTextListener(null) }
    }
}

fun Toolbar.navigationClicks(): Observable<Unit> = Observable.create { emitter ->
    setNavigationOnClickListener { emitter.onNext(Unit) }
    emitter.setCancellable { setNavigationOnClickListener(null) }
}
