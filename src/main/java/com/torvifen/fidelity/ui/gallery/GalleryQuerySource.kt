package com.torvifen.fidelity.ui.gallery

import com.torvifen.mc.model.mc.GalleryImage
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.fi.FiGalleryRepository
import io.reactivex.Observable

/**
 * Page source of the gallery query: the gallery has no filter, so only start and page size reach
 * the repository.
 */
class GalleryQuerySource(
    private val repo: FiGalleryRepository
) : (Int, Int, Unit?) -> Observable<McResult<Page<GalleryImage>>> {
    /**
     * filter is never read; callers may pass null or Unit, and every page is unfiltered.
     */
    override fun invoke(start: Int, pageSize: Int, filter: Unit?): Observable<McResult<Page<GalleryImage>>> =
        repo.getGallery(start, pageSize)
}
