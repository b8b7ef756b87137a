/*
 * Room table holding one stock level per SKU id; the caller supplies the id rather than Room
 * generating it, and the level may be null.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

@Entity(tableName = "cart_stock")
data class CartStockDb constructor(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "stock_sku_id")
    val skuId: String,

    @ColumnInfo(name = "stock_level")
    val stockLevel: BigDecimal?,
)
