/*
 * Room entity holding the option values picked for a cart item, with one row for each pair of cart
 * item and option value.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key rejects a repeated option value for the same item, and deleting the CartItemDb
 * row cascades to its option rows.
 */
@Entity(
    tableName = "cart_item_sku_options",
    primaryKeys = ["cart_item_id", "option_value_id"],
    foreignKeys = [
        ForeignKey(
            entity = CartItemDb::class,
            parentColumns = ["id"],
            childColumns = ["cart_item_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["cart_item_id"], name = "idx_option_sku_item")
    ]
)
data class CartItemSkuOptionDb constructor(
    @ColumnInfo(name = "cart_item_id")
    val cartItemId: Long,

    @ColumnInfo(name = "option_value_id")
    val optionValueId: String,

    @ColumnInfo(name = "option_value_description")
    val optionValueDescription: String,
)
