/*
 * Defines the Room table of cart lines. Each row holds the unit price, quantity and total as
 * BigDecimal, copies of the product's descriptions and ids, and two product-status flags. Each row
 * must point at an existing cart stock row through its SKU.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import java.math.BigDecimal

/**
 * Deleting a cart stock row also removes every cart_items row whose sku_id equals that row's
 * stock_sku_id. The sku_id index lets those lookups and the constraint checks avoid scanning the
 * whole table.
 */
@Entity(
    tableName = "cart_items",
    foreignKeys = [

        ForeignKey(
            entity = CartStockDb::class,
            parentColumns = ["stock_sku_id"],
            childColumns = ["sku_id"],
            onDelete = ForeignKey.CASCADE,

            ),
    ],
    indices = [
        Index(value = ["sku_id"], name = "idx_cart_items_sku"),
    ]
)
/**
 * Inserting with id 0 lets Room have SQLite assign the next row id; any other value is stored as
 * given.
 */
data class CartItemDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "sku_id") val skuId: String,
    @ColumnInfo(name = "price") val price:  BigDecimal,
    @ColumnInfo(name = "quantity") val quantity:  BigDecimal,
    @ColumnInfo(name = "total_price") val totalPrice:  BigDecimal,
    @ColumnInfo(name = "sold_by_weight") val soldByWeight: Boolean,
    @ColumnInfo(name = "item_description") val itemDescription: String,
    @ColumnInfo(name = "sku_description") val skuDescription: String,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "item_id") val itemId: String,
    @ColumnInfo(name = "category_id") val categoryId: String,
    @ColumnInfo(name = "department_id") val departmentId: String,
    @ColumnInfo(name = "tax_id") val taxId: String,
    @ColumnInfo(name = "product_changed") val productChanged: Boolean,
    @ColumnInfo(name = "product_not_available") val productNotAvailable: Boolean
)
