/*
 * Reads and writes cart rows through the CartDao taken from the database, wrapping each one-shot
 * DAO call in fromCallableResult so callers get an Observable of McResult. Reactive reads map
 * joined database rows through toCartItem into CartItem models. Stock rows are kept alongside cart
 * items, and getCartAvailability combines the stored stock level with the quantities already in
 * the cart to decide whether more of a SKU can be added.
 */
package com.torvifen.mc.sources.local

import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.mapToResult
import com.torvifen.mc.common.sumBigDecimals
import com.torvifen.mc.model.local.CartItemFullDb
import com.torvifen.mc.model.local.CartStockDb
import com.torvifen.mc.model.mc.CartAvailability
import com.torvifen.mc.model.mc.CartItem
import com.torvifen.mc.model.mc.McUpsertCartItem
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.sources.local.dao.CartDao
import com.torvifen.mc.sources.local.database.AppDatabase
import dagger.Reusable
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class CartLocalSource @Inject constructor(
        appDatabase: AppDatabase
) {

    /**
     * Resolved once, when the source is constructed.
     */
    private val cartDao: CartDao = appDatabase.cartDao

    /**
     * Builds the model from a joined row. Item fields are copied one to one, stockLevel comes from
     * the joined stock row, and options and SKU options are mapped in their stored order.
     */
    private fun toCartItem(db: CartItemFullDb) =
            CartItem(
                    id = db.item.id,
                    categoryId = db.item.categoryId,
                    itemId = db.item.itemId,
                    skuId = db.item.skuId,
                    price = db.item.price,
                    quantity = db.item.quantity,
                    totalPrice = db.item.totalPrice,
                    soldByWeight = db.item.soldByWeight,
                    itemDescription = db.item.itemDescription,
                    skuDescription = db.item.skuDescription,
                    imageUrl = db.item.imageUrl,
                    departmentId = db.item.departmentId,
                    taxId = db.item.taxId,
                    productChanged = db.item.productChanged,
                    productNotAvailable = db.item.productNotAvailable,
                    stockLevel = db.stock.stockLevel,
                    options = db.options.map { option ->
                        CartItem.Option(
                                optionValueId = option.optionValueId,
                                type = option.type,
                                price = option.price,
                                percentagePrice = option.percentagePrice,
                                optionValueDescription = option.optionValueDescription
                        )
                    },
                    skuOptions = db.skuOptions.map { skuOption ->
                        CartItem.SkuOption(
                                optionValueId = skuOption.optionValueId,
                                optionValueDescription = skuOption.optionValueDescription
                        )
                    }
            )

    fun getCartSkuIds(): Observable<McResult<List<String>>> =
            fromCallableResult {
                cartDao.getCartSkusIds()
            }

    fun upsertCartItem(cartItem: McUpsertCartItem): Observable<McResult<Unit>> =
            fromCallableResult {
                cartDao.upsert(cartItem)
            }

    /**
     * Each item is upserted by its own DAO call, in list order, inside one callable, and an empty
     * list makes no DAO call.
     */
    fun upsertCartItems(cartItems: List<McUpsertCartItem>): Observable<McResult<Unit>> =
            fromCallableResult {
                cartItems.forEach {
                    cartDao.upsert(it)
                }
            }

    fun updateCartItemQuantity(cartItemId: Long, qtDelta: BigDecimal): Observable<McResult<Unit>> =
            fromCallableResult {
                cartDao.updateCartItemQuantity(cartItemId, qtDelta)
            }

    /**
     * Applies four DAO updates in the order shown: edit by SKU, edit by id, delete by SKU, then
     * delete by id. Each list is skipped when empty, so no update runs with an empty set.
     */
    fun updateCartItemsWithCreateOrderErrors(
            skusToEdit: List<String>,
            idsToEdit: List<Long>,
            skusToDelete: List<String>,
            idsToDelete: List<Long>
    ) =
            fromCallableResult<Unit> {
                if (skusToEdit.any()) {
                    cartDao.updateCartItemsToEditBySku(skusToEdit)
                }
                if (idsToEdit.any()) {
                    cartDao.updateCartItemsToEditById(idsToEdit)
                }
                if (skusToDelete.any()) {
                    cartDao.updateCartItemsToDeleteBySku(skusToDelete)
                }
                if (idsToDelete.any()) {
                    cartDao.updateCartItemsToDeleteById(idsToDelete)
                }
            }

    /**
     * Each pair is a SKU and a stock level. A null level is stored as is, and getCartAvailability
     * later treats it as unknown stock.
     */
    fun updateStocks(stocks: List<Pair<String, BigDecimal?>>): Observable<McResult<Unit>> =
            fromCallableResult {
                cartDao.updateStocks(stocks.map { CartStockDb(it.first, it.second) })
            }

    fun deleteCartItem(cartItemId: Long): Observable<McResult<Unit>> =
            fromCallableResult {
                cartDao.deleteCartItem(cartItemId)
            }

    fun clearCart(): Observable<McResult<Unit>> =
            fromCallableResult {
                cartDao.clearCart()
            }

    /**
     * Because this is a getter, every read builds a new chain on the DAO observable. Each emitted
     * list is converted whole and wrapped as a success.
     */
    val cartObservable: Observable<McResult<List<CartItem>>> get() =
            cartDao.getCartItemsObservable().map { cartItems ->
                cartItems.map(this@CartLocalSource::toCartItem).toMcSuccess()
            }

    /**
     * stockRemaining is the stock minus the quantities already in the cart for the SKU, and canAdd
     * checks it against quantityToAdd. For example, with stock 10 and 3 in the cart, adding 5
     * leaves 7 - 5 = 2, so canAdd is true and addable is 7, while adding 8 gives -1 and canAdd is
     * false. With no stock row, both stockLevel and addable report zero.
     */
    fun getCartAvailability(skuId: String, cartId: Long?, quantityToAdd: BigDecimal): Observable<McResult<CartAvailability>> {
        return fromCallableResult {
            val stock = cartDao.getCartStockBySku(skuId)?.stockLevel
            val cartQuantity = cartDao.getCartQuantities(skuId, cartId).sumBigDecimals()
            val stockRemaining = stock?.minus(cartQuantity)
            // Without a known stock level the item counts as available
            val available = stockRemaining?.minus(quantityToAdd)?.let {
                it >= BigDecimal.ZERO
            }
            CartAvailability(
                    canAdd = available ?: true,
                    stockLevel = stock ?: BigDecimal.ZERO,
                    alreadyInCart = cartQuantity,
                    addable = stockRemaining ?: BigDecimal.ZERO
            )
        }
    }

    fun getCartItemObservable(cartItemId: Long): Observable<McResult<CartItem>> =
            cartDao.getCartItemObservable(cartItemId).map { cartItem ->
                toCartItem(cartItem).toMcSuccess()
            }

    /**
     * Sums all quantities in each emitted list, so an empty cart gives zero.
     */
    val cartSize: Observable<McResult<BigDecimal>> get() =
            cartDao.getCartSizeObservable().mapToResult { quantities ->
                quantities.fold(BigDecimal.ZERO) { sum, quantity -> sum + quantity }
            }
}
