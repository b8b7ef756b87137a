/*
 * Room result pairing one content row with every ContentItemDb row whose content_id equals its id.
 */
package com.torvifen.mc.model.local

import androidx.room.Embedded
import androidx.room.Relation

class ContentAndItemsDb {

    @Embedded
    var content: ContentDb? = null

    @Relation(
        parentColumn = "id",
        entityColumn = "content_id"
    )
    var items: List<ContentItemDb> = listOf()

    /**
     * Room creates instances through this constructor, then assigns both fields.
     */
    constructor()

    constructor(content: ContentDb, items: List<ContentItemDb>) {
        this.content = content
        this.items = items
    }
}
