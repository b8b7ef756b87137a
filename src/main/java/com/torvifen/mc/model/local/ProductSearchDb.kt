/*
 * Room entity for search history; text is the primary key, so each text is stored once.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "search_history",
)
class ProductSearchDb(
    @PrimaryKey
    @ColumnInfo(name = "text")
    val text: String,
)
