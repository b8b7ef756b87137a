/*
 * Read model that Room fills from a query returning an item's and a stock row's columns. It then
 * loads the matching SKU options and options whose cart_item_id equals the item's id.
 */
package com.torvifen.mc.model.local

import androidx.room.Embedded
import androidx.room.Relation

class CartItemFullDb {
    @Embedded
    lateinit var item: CartItemDb;
    @Embedded
    lateinit var stock: CartStockDb;
    @Relation(
        parentColumn = "id",
        entityColumn = "cart_item_id",
        entity = CartItemSkuOptionDb::class
    )
    lateinit var skuOptions: List<CartItemSkuOptionDb>
    @Relation(
        parentColumn = "id",
        entityColumn = "cart_item_id",
        entity = CartItemOptionDb::class
    )
    lateinit var options: List<CartItemOptionDb>
}
