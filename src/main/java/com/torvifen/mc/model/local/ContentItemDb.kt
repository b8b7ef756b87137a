/*
 * Room table of items belonging to a content section, each with a title, a position, an optional
 * image and a description; deleting the parent section deletes its items.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The content_id index serves the lookups made by the ContentAndItemsDb relation, and Room warns
 * about foreign-key child columns that lack an index.
 */
@Entity(
    tableName = "content_items",
    foreignKeys = [
        ForeignKey(
            entity = ContentDb::class,
            parentColumns = ["id"],
            childColumns = ["content_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["content_id"], name = "idx_content_item")
    ]
)
data class ContentItemDb constructor(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long? = null,

    @ColumnInfo(name = "content_id")
    val contentId: Long? = null,

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "position")
    val position: Int,

    @ColumnInfo(name = "image")
    val image: String?,

    @ColumnInfo(name = "description")
    val description: String,
)
