/*
 * Exposes one content item as a stream of view states, built from the repository once init
 * supplies the id. onCleared releases the subject only if init ever ran.
 */
package com.torvifen.fidelity.ui.content.contentItem

import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.mc.Content
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.fi.FiContentRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class ContentItemViewModel @Inject constructor(private val repo: FiContentRepository) : BaseViewModel() {

    /**
     * This combining function is passed to ViewStateSubject; it keeps its first argument and drops
     * the second.
     */
    private object ItemSelector : (Content.Item, Content.Item) -> Content.Item {
        override fun invoke(s: Content.Item, other: Content.Item): Content.Item {
            return s
        }
    }

    private lateinit var viewStateSubject: ViewStateSubject<Content.Item>

    fun init(contentItemId: Long) {
        viewStateSubject = ViewStateSubject({ repo.getContentItem(contentItemId) }, ItemSelector)
    }

    fun getViewState(): Observable<McViewStateResult<Content.Item>> = viewStateSubject.viewStateObservable

    override fun onCleared() {
        // The guard is needed because reading the lateinit field before init would throw.
        if (::viewStateSubject.isInitialized) viewStateSubject.onCleared()
        super.onCleared()
    }
}
