/*
 * Room DAO over cart_items, its two option tables and cart_stock, which holds one stock level per
 * sku shared by all cart items of that sku. The joined reads pair each item with its stock row
 * through sku_id, so an item is visible to them only once its stock row exists.
 * upsert(McUpsertCartItem) writes the stock row first, then checks that the requested quantity
 * fits the stock left over by the sku's other items, and only then writes the item and replaces
 * its options. deleteCartItem removes the stock row together with the last item of that sku.
 */
package com.torvifen.mc.sources.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torvifen.mc.common.sumBigDecimals
import com.torvifen.mc.model.local.CartItemDb
import com.torvifen.mc.model.local.CartItemFullDb
import com.torvifen.mc.model.local.CartItemOptionDb
import com.torvifen.mc.model.local.CartItemSkuOptionDb
import com.torvifen.mc.model.local.CartItemStockDb
import com.torvifen.mc.model.local.CartStockDb
import com.torvifen.mc.model.mc.McUpsertCartItem
import io.reactivex.Observable
import java.math.BigDecimal

@Dao
interface CartDao {
    /**
     * The INNER JOIN drops any cart item without a cart_stock row for its sku, and Room's
     * Observable re-emits whenever the queried tables change.
     */
    @Query("""
        SELECT cart_items.*, cart_stock.*
              FROM cart_items 
                INNER JOIN cart_stock
                ON cart_items.sku_id = cart_stock.stock_sku_id
        """)
    @Transaction
    fun getCartItemsObservable(): Observable<List<CartItemFullDb>>

    /**
     * Emits one quantity per row, not a sum, so callers total it themselves; an empty cart emits
     * an empty list.
     */
    @Query("SELECT quantity FROM cart_items")
    fun getCartSizeObservable(): Observable<List<BigDecimal>>

    /**
     * With a null excludeCartItemId every row of the sku is returned; otherwise the given item is
     * left out, so its old quantity is not counted against the stock while its new quantity is
     * being checked.
     */
    @Query("SELECT quantity FROM cart_items WHERE sku_id = :skuId AND(:excludeCartItemId IS NULL OR id != :excludeCartItemId)")
    fun getCartQuantities(skuId: String, excludeCartItemId: Long?): List<BigDecimal?>

    @Query("SELECT sku_id FROM cart_items")
    fun getCartSkusIds(): List<String>

    @Query("""
        SELECT cart_items.*, cart_stock.*
              FROM cart_items 
                INNER JOIN cart_stock
                ON cart_items.sku_id = cart_stock.stock_sku_id
              WHERE cart_items.id = :cartItemId
        """)
    @Transaction
    fun getCartItemWithStockLevel(cartItemId: Long): CartItemStockDb?

    @Query("""
        SELECT cart_items.*, cart_stock.*
                FROM cart_items 
                INNER JOIN cart_stock
                ON cart_items.sku_id = cart_stock.stock_sku_id
                WHERE cart_items.id = :cartItemId""")
    @Transaction
    fun getCartItemObservable(cartItemId: Long): Observable<CartItemFullDb>

    @Query("SELECT * FROM cart_stock WHERE stock_sku_id = :skuId")
    fun getCartStockBySku(skuId: String): CartStockDb?

    @Query("SELECT COUNT(*) FROM cart_items WHERE sku_id = :skuId")
    fun countCartItemsBySkuId(skuId: String): Long

    /**
     * Rows are matched by primary key, so stock rows not yet in cart_stock are skipped; the result
     * is the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateStocks(cartStockDbs: List<CartStockDb>): Int

    /**
     * Items are only flagged here, not removed, so they stay in the cart and in the observed
     * queries.
     */
    @Query("UPDATE cart_items SET product_not_available = 1 WHERE sku_id IN (:skusToDelete)")
    fun updateCartItemsToDeleteBySku(skusToDelete: List<String>)

    @Query("UPDATE cart_items SET product_not_available = 1 WHERE id IN (:idsToDelete)")
    fun updateCartItemsToDeleteById(idsToDelete: List<Long>)

    @Query("UPDATE cart_items SET product_changed = 1 WHERE sku_id IN (:skusToDelete)")
    fun updateCartItemsToEditBySku(skusToDelete: List<String>)

    @Query("UPDATE cart_items SET product_changed = 1 WHERE id IN (:idsToDelete)")
    fun updateCartItemsToEditById(idsToDelete: List<Long>)

    @Transaction
    fun deleteCartItem(cartItemId: Long) {
        // Because the lookup uses the inner join, nothing is deleted when the item is missing or
        // has no stock row.
        getCartItemWithStockLevel(cartItemId)?.let {
            delete(it.item)
            // Drop the stock row once no cart item references its sku anymore
            if (countCartItemsBySkuId(it.item.skuId) == 0L)
                delete(it.stock)
        }
    }

    /**
     * ABORT makes a duplicate option throw, which is why upsert deletes an item's existing options
     * before inserting new ones.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertCartItemOptions(cartItemOptions: List<CartItemOptionDb>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertCartItemSkuOptions(cartItemOptions: List<CartItemSkuOptionDb>)

    /**
     * With IGNORE a conflicting insert returns -1 instead of a row id; the upsert methods use that
     * value to fall back to update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(cartItemDb: CartItemDb): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(cartStockDb: CartStockDb): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(cartItemDb: CartItemDb): Int

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(cartStockDb: CartStockDb): Int

    @Transaction
    fun updateCartItemQuantity(cartItemId: Long, qtDelta: BigDecimal): Int {
        getCartItemWithStockLevel(cartItemId)?.let { cartItemDb ->
            val newQuantity = cartItemDb.item.quantity + qtDelta
            // A decrease to exactly zero passes this check and keeps the row with quantity 0.
            if (newQuantity < BigDecimal.ZERO) {
                return 0
            }

            val cartQuantities = getCartQuantities(skuId = cartItemDb.item.skuId, excludeCartItemId = cartItemDb.item.id).sumBigDecimals()
            // Example: stock 10, the sku's other items hold 3 and this item holds 6; a delta of +2
            // gives 8 and space 10 - 3 - 8 = -1, so it is refused, while a delta of -2 gives 4 and
            // is accepted. A null stock level leaves the space null, so no limit applies.
            val newAvailableSpace = cartItemDb.stock.stockLevel?.let { it - cartQuantities - newQuantity }

            // Only an increase is refused when it would exceed the known stock level
            if (qtDelta > BigDecimal.ZERO && newAvailableSpace != null && newAvailableSpace < BigDecimal.ZERO) {
                return 0
            }
            return update(cartItemDb.item.copy(quantity = newQuantity))
        }
        return 0
    }

    @Delete
    fun delete(cartAvailabilityDb: CartStockDb)

    @Delete
    fun delete(cartItemDb: CartItemDb)

    /**
     * Deletes rows from cart_stock only; this statement issues no DELETE on cart_items.
     */
    @Query("DELETE FROM cart_stock")
    fun clearCart()

    @Transaction
    fun upsert(cartStockDb: CartStockDb) {
        // -1 means a stock row for this sku already exists, so it is overwritten with the new
        // stock level.
        if (insert(cartStockDb) == -1L) {
            update(cartStockDb)
        }
    }

    @Transaction
    fun upsert(cartItemDb: CartItemDb): Long {
        var id = insert(cartItemDb)
        if (id != -1L) {
            return id
        }
        if (update(cartItemDb) == 1) {
            return cartItemDb.id
        }
        return -1
    }

    @Query("DELETE FROM cart_item_options WHERE cart_item_id = :cartItemId")
    fun deleteCartItemOptions(cartItemId: Long)

    @Query("DELETE FROM cart_item_sku_options WHERE cart_item_id = :cartItemId")
    fun deleteCartItemSkuOptions(cartItemId: Long)

    @Transaction
    fun upsert(cartItem: McUpsertCartItem): Long {
        // The stock row is written before the check below and stays written even when that check
        // returns -1.
        upsert(
            CartStockDb(
                cartItem.skuId,
                cartItem.stockLevel
            )
        )
        // Example: stock 5, other items of the sku hold 2 and the request is 4, giving 5 - 2 - 4 =
        // -1, so -1 is returned and the item is not written; a null stockLevel skips the check.
        val cartQuantities = getCartQuantities(skuId = cartItem.skuId, excludeCartItemId = cartItem.id).sumBigDecimals()
        val newAvailableSpace = cartItem.stockLevel?.let {
            it - cartQuantities - cartItem.quantity
        }

        if (newAvailableSpace != null && newAvailableSpace < BigDecimal.ZERO) {
            return -1L
        }

        // Both flags are reset to false, so re-upserting an item clears earlier not-available or
        // changed marks.
        val cartItemId = upsert(
            CartItemDb(
                id = cartItem.id ?: 0,
                skuId = cartItem.skuId,
                price = cartItem.price,
                quantity = cartItem.quantity,
                totalPrice = cartItem.totalPrice,
                imageUrl = cartItem.imageUrl,
                skuDescription = cartItem.skuDescription,
                itemDescription = cartItem.itemDescription,
                categoryId = cartItem.categoryId,
                taxId = cartItem.taxId,
                itemId = cartItem.itemId,
                departmentId = cartItem.departmentId,
                soldByWeight = cartItem.soldByWeight,
                productNotAvailable = false,
                productChanged = false
            )
        )
        // Options are replaced as a whole on every upsert
        deleteCartItemOptions(cartItemId)
        deleteCartItemSkuOptions(cartItemId)

        if (cartItem.options.any()) {
            insertCartItemOptions(
                cartItem.options.map {
                    CartItemOptionDb(
                        cartItemId = cartItemId,
                        optionValueId = it.optionValueId,
                        price = it.price,
                        percentagePrice = it.percentagePrice,
                        optionValueDescription = it.optionValueDescription,
                        type = it.type
                    )
                }
            )
        }

        if (cartItem.skuOptions.any()) {
            insertCartItemSkuOptions(
                cartItem.skuOptions.map {
                    CartItemSkuOptionDb(
                        cartItemId = cartItemId,
                        optionValueId = it.optionValueId,
                        optionValueDescription = it.optionValueDescription,
                    )
                }
            )
        }

        // Returns the id from the CartItemDb upsert, which is -1 when that write did not take
        // effect.
        return cartItemId
    }

}
