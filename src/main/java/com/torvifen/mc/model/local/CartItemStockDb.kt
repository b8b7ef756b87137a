/*
 * Room query result that splits one row's columns into a cart item and its stock.
 */
package com.torvifen.mc.model.local

import androidx.room.Embedded

class CartItemStockDb {

    @Embedded
    lateinit var item: CartItemDb

    @Embedded
    lateinit var stock: CartStockDb

}
