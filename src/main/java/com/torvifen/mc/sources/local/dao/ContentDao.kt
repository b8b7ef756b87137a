/*
 * Room access for cached contents and their position-ordered items: single-row lookups, an
 * Observable list of contents, and a transactional replace that rebuilds the contents and relinks
 * each content's items to the id its insert returned.
 */
package com.torvifen.mc.sources.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.torvifen.mc.model.local.ContentAndItemsDb
import com.torvifen.mc.model.local.ContentDb
import com.torvifen.mc.model.local.ContentItemDb

import io.reactivex.Observable

@Dao
interface ContentDao {

    @Query("SELECT * FROM contents WHERE id =:contentId LIMIT 1")
    fun getContent(contentId: Long): ContentDb?
    @Query("SELECT * FROM content_items WHERE id =:contentItemId LIMIT 1")
    fun getContentItem(contentItemId: Long): ContentItemDb?
    @Query("DELETE FROM contents")
    fun clearContents()
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplaceContent(content: ContentDb): Long
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplaceContentItems(contentItems: List<ContentItemDb>)
    @Query("SELECT * FROM content_items WHERE content_id =:contentId ORDER BY position ASC")
    fun getContentItems(contentId: Long): List<ContentItemDb>

    @Query("SELECT * FROM contents ORDER BY position ASC")
    fun getContents(): Observable<List<ContentDb>>
    /**
     * One transaction covers the clear and all inserts, so a failure partway rolls every step
     * back.
     */
    @Transaction
    fun replaceContents(contents: List<ContentAndItemsDb>) {
        clearContents()
        if (contents.isNotEmpty()) {
            contents.forEach { contentAndItems ->
                contentAndItems.content?.let { content ->
                    val contentId = insertOrReplaceContent(content)
                    insertOrReplaceContentItems(
                        contentAndItems.items.map {
                            it.copy(contentId = contentId)
                        }
                    )
                }
            }
        }
    }

}
