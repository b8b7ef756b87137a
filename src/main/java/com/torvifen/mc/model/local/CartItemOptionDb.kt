/*
 * Room table of the option values chosen for a cart item, each with a type, a description and two
 * nullable price columns.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.torvifen.mc.model.mc.McOptionValueType

import java.math.BigDecimal

/**
 * The composite key lets each option value appear at most once per cart item. Deleting the parent
 * cart_items row deletes its options.
 */
@Entity(
    tableName = "cart_item_options",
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
        Index(value = ["cart_item_id"], name = "idx_option_item")
    ]
)
data class CartItemOptionDb(
    @ColumnInfo(name = "cart_item_id") val cartItemId: Long,
    @ColumnInfo(name = "option_value_id") val optionValueId: String,
    @ColumnInfo(name = "type") val type: McOptionValueType,
    @ColumnInfo(name = "price") val price: BigDecimal?,
    @ColumnInfo(name = "percentage_price") val percentagePrice: BigDecimal?,
    @ColumnInfo(name = "option_value_description") val optionValueDescription: String
)
