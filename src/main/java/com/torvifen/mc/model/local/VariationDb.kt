/*
 * Room entity for the "variations" table: a variation type with an optional BigDecimal amount.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torvifen.mc.model.mc.McVariationType
import java.math.BigDecimal

/**
 * With autoGenerate, a null id on insert lets Room assign the row id itself.
 */
@Entity(tableName = "variations")
data class VariationDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long?,
    @ColumnInfo(name = "type")
    val type: McVariationType,
    @ColumnInfo(name = "variation")
    val variation: BigDecimal?
)
