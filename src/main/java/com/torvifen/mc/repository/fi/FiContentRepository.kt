/*
 * Gives fidelity features read access to stored content and single content items by passing each
 * id straight to the local content store. No network call or mapping happens here.
 */
package com.torvifen.mc.repository.fi

import com.torvifen.mc.model.mc.Content
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Repository that is used by fidelity features for the `content` part.
 */
@Reusable
class FiContentRepository
/**
 * Uses only the local source, so results reflect whatever content has already been stored.
 */
@Inject constructor(private val localSource: LocalSource) {

    /*
     * public interface.
     */

    fun getContent(contentId: Long): Observable<McResult<Content>> = localSource.content.getContent(contentId)

    // Looks up an item by its own id, independently of the content it belongs to.
    fun getContentItem(contentItemId: Long): Observable<McResult<Content.Item>> = localSource.content.getContentItem(contentItemId)

}
