package com.torvifen.mc.repository.fi

import com.torvifen.mc.model.mc.GalleryImage
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.NetworkSource

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Repository that is used by fidelity features for the `gallery` part.
 */
@Reusable
class FiGalleryRepository
/**
 * Paging is passed straight to the network with no caching, so each call is a fresh request.
 */
@Inject constructor(private val networkSource: NetworkSource) {

    /*
     * public interface.
     */

    fun getGallery(start: Int, limit: Int): Observable<McResult<Page<GalleryImage>>> = networkSource.fiOther.getGallery(start, limit)

}
