/*
 * Loads the detail of one news item for display. initialize wraps a repository fetch, mapped on
 * success to NewsDetailViewState, in a ViewStateSubject, and viewState exposes that subject's
 * stream. initialize must run before viewState or refresh are used, because both read the lateinit
 * subject.
 */
package com.torvifen.fidelity.ui.news.detail

import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.fi.FiNewsRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.NewsDetailToViewStateFunction

class NewsDetailViewModel @Inject constructor(
    private val repository: FiNewsRepository
) : BaseViewModel() {

    private lateinit var viewStateSubject: ViewStateSubject<NewsDetailViewState>

    val viewState: Observable<McViewStateResult<NewsDetailViewState>>
        get() = viewStateSubject.viewStateObservable

    /**
     * Each call replaces the subject, so calling again switches to another communicationId; the
     * fetch is deferred into a lambda that captures the id.
     */
    fun initialize(communicationId: Long) {
        viewStateSubject = ViewStateSubject(
            { repository.getNewsDetail(communicationId).successMap(NewsDetailToViewStateFunction) },
            FirstStateSelector
        )
    }

    fun refresh() {
        viewStateSubject.refresh()
            .subscribe()
            .thenDispose()
    }

    // Keeps the newly loaded state in place of the current one
    private object FirstStateSelector : (NewsDetailViewState, NewsDetailViewState) -> NewsDetailViewState {

        /**
         * Refreshed data replaces the state shown on screen.
         */
        override fun invoke(
            currentState: NewsDetailViewState,
            newState: NewsDetailViewState
        ): NewsDetailViewState {
            return newState
        }
    }

    override fun onCleared() {
        // Without this check, clearing a ViewModel whose initialize never ran would throw
        // UninitializedPropertyAccessException.
        if (::viewStateSubject.isInitialized) viewStateSubject.onCleared()
        super.onCleared()
    }
}
