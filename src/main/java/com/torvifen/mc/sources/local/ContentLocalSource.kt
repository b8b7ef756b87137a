/*
 * Reads and writes content sections and their items through the database's content DAO, converting
 * between database rows and the app's Content model. The content list is a DAO stream whose every
 * emission is mapped into a success result. Single lookups and the full replacement run inside
 * fromCallableResult. replaceContents builds each ContentItemDb with its parent's id as contentId,
 * which is how getContent later finds those items again through getContentItems(contentId).
 */
package com.torvifen.mc.sources.local

import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.model.local.ContentAndItemsDb
import com.torvifen.mc.model.local.ContentDb
import com.torvifen.mc.model.local.ContentItemDb
import com.torvifen.mc.model.mc.Content
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.sources.local.database.AppDatabase

import dagger.Reusable

import javax.inject.Inject

@Reusable
class ContentLocalSource @Inject constructor(
    appDatabase: AppDatabase
) {

    private val contentDao = appDatabase.contentDao

    // Contents without an id are skipped.
    fun getContents() =
        contentDao.getContents().map {
            // Only id and title reach OtherFeature.Content; the stored position is not carried
            // over.
            it.mapNotNull {
                OtherFeature.Content(it.id ?: return@mapNotNull null, it.title)
            }.toMcSuccess()
        }

    fun getContent(contentId: Long) = fromCallableResult {
        // The content row passes through requiredField before its items are queried, so a missing
        // section is handled before any item lookup.
        val contentDb = contentDao.getContent(contentId).requiredField("content")
        val contentItemsDb = contentDao.getContentItems(contentId)

        // The id comes from the argument rather than from the stored row.
        Content(
            id = contentId,
            title = contentDb.title,
            position = contentDb.position,
            items = contentItemsDb.map {
                // Each item's id is read from its row through requiredField, unlike
                // getContentItem, which reuses the id it was given.
                Content.Item(
                    id = it.id.requiredField("contentItemId"),
                    title = it.title,
                    position = it.position,
                    image = it.image,
                    description = it.description
                )
            }
        )
    }

    fun getContentItem(id: Long) = fromCallableResult {
        with(contentDao.getContentItem(id).requiredField("contentItem")) {
            // The id is taken from the argument, and the other fields come from the stored row.
            Content.Item(
                id = id,
                title = title,
                position = position,
                image = image,
                description = description
            )
        }
    }

    fun replaceContents(contents: List<Content>) = fromCallableResult {
        // Each Content becomes one ContentAndItemsDb, pairing the section row with its item rows,
        // and the whole list goes to the DAO in a single replaceContents call.
        contentDao.replaceContents(contents.map {
            // Item rows get contentId = it.id, the parent's id, so for example items of content 7
            // are stored with contentId 7 and are returned by getContentItems(7).
            ContentAndItemsDb(
                ContentDb(
                    id = it.id,
                    title = it.title,
                    position = it.position
                ),
                it.items.map { contentItem ->
                    ContentItemDb(
                        id = contentItem.id,
                        contentId = it.id,
                        title = contentItem.title,
                        position = contentItem.position,
                        image = contentItem.image,
                        description = contentItem.description
                    )
                }
            )
        })
    }
}
