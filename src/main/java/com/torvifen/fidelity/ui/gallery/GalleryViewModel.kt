/*
 * Wraps a paged query over the gallery repository. Creating the view model requests the first
 * page, and getGallery exposes the query's records as a stream. refresh re-runs the query, and
 * onCleared passes clearing on to it.
 */
package com.torvifen.fidelity.ui.gallery

import com.torvifen.mc.common.rxjava2.QuerySubject
import com.torvifen.mc.model.mc.GalleryImage
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.repository.fi.FiGalleryRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class GalleryViewModel @Inject constructor(repo: FiGalleryRepository) : BaseViewModel() {
    private val querySubject = QuerySubject(source = GalleryQuerySource(repo))

    init {
        // Loading starts at construction, before any screen subscribes.
        querySubject.nextPage().subscribe().thenDispose()
    }

    fun getGallery(): Observable<McQueryResult<GalleryImage>> {
        return querySubject.records()
    }

    override fun onCleared() {
        super.onCleared()
        querySubject.onCleared()
    }

    fun refresh(): Observable<Unit> {
        return querySubject.refresh()
    }
}
