/*
 * Converts a page of AppContent records into Content values. Records and items whose required
 * fields are null are dropped, so every result has non-null ids, titles and positions. Records
 * keep their page order, and an empty page gives an empty list.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.AppContent
import com.torvifen.mc.model.mc.Content
import com.torvifen.mc.model.mc.Page

internal class PageToContentsMapper private constructor() : ((Page<AppContent>) -> List<Content>) {

    companion object {

        @JvmField
        val instance = PageToContentsMapper()

    }

    override fun invoke(page: Page<AppContent>): List<Content> {
        val records = mutableListOf<Content>()
        page.records.forEach {
            // A record with no item list is skipped before any of its items are examined.
            val appContentItems = it.appContentItems ?: return@forEach

            val items = mutableListOf<Content.Item>()
            appContentItems.forEach {
                val id = it.id
                val description = it.description
                val position = it.position
				val title = it.title

                if (id == null ||
                    description == null ||
                    position == null ||
                    title == null) {
                    // skip incomplete items
                    return@forEach
                }

                // The image is the only item field that may stay null.
                val item = Content.Item(
                    id = id,
					title = title,
                    image = it.image,
                    description = description,
                    position = position
                )

                items.add(item)
            }

            // For example, a record with three items, one of them lacking a title, yields a
            // Content with two items; if all three fail, items is empty and the whole record is
            // dropped.
            val id = it.id
            val title = it.title
            val position = it.position

            // skip contents without items or with missing fields
            if (items.isEmpty() || id == null || title == null || position == null) return@forEach

            val record = Content(
                id = id,
                title = title,
                position = position,
                items = items
            )

            records.add(record)
        }

        return records
    }

}
