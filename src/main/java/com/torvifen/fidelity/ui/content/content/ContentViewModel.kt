/*
 * Loads one Content from the repository and exposes its loading state as a stream. init creates
 * the subject and must be called before viewState is read. onCleared releases the subject only if
 * init ran.
 */
package com.torvifen.fidelity.ui.content.content

import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.mc.Content
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.fi.FiContentRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class ContentViewModel @Inject constructor(
    private val repo: FiContentRepository
) : BaseViewModel() {

    private lateinit var viewStateSubject: ViewStateSubject<Content>
    val viewState: Observable<McViewStateResult<Content>> get() = viewStateSubject.viewStateObservable

    fun init(contentId: Long) {
        viewStateSubject = ViewStateSubject(
            source = { repo.getContent(contentId) },
            // keeps the freshly loaded content
            combine = { s: Content, _: Content -> s }
        )
    }

    override fun onCleared() {
        // The isInitialized check keeps clearing from throwing when init was never called.
        if (::viewStateSubject.isInitialized) viewStateSubject.onCleared()
        super.onCleared()
    }
}
