/*
 * Exposes catalogue, product detail, cart, sales point and search-history data as McResult
 * observables. Most calls first read the buy-from sales point id from local configuration, then
 * chain the network or local query through successConcatMap. Product detail is built in stages:
 * ProductItemLoader, then ItemDetailSalesPointMapper, then combined with the matching cart line
 * when there is one. Search history and cart writes go only to LocalSource.
 */
package com.torvifen.mc.repository.mc

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.CartAvailability
import com.torvifen.mc.model.mc.CartItem
import com.torvifen.mc.model.mc.Category
import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.model.mc.McUpsertCartItem
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.Product
import com.torvifen.mc.model.mc.ProductDetail
import com.torvifen.mc.model.mc.ProductsFilter
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.ItemDetailSalesPointMapper
import unnamed.ProductItemLoader

/**
 * Holds no state of its own, so a reused instance behaves the same as a fresh one; all data comes
 * from the two injected sources.
 */
@Reusable
class McProductsRepository @Inject constructor(
    val network: NetworkSource,
    val local: LocalSource
) {

    fun getCategories(page: Int, size: Int): Observable<McResult<Page<Category>>> =
        local.configuration.getBuyFromSalesPointIdOrError().successConcatMap { network.products.getCategories(it, page, size) }

    fun getItems(page: Int, size: Int, filter: ProductsFilter?): Observable<McResult<Page<Product>>> =
        local.configuration.getBuyFromSalesPointIdOrError().successConcatMap {
            network.products.getItems(it, page, size, filter)
        }

    /**
     * successCombineLatest re-emits the detail whenever the cart item stream emits. With a null
     * cartItemId, a single Nullable(null) result stands in, so the combination still gets a second
     * value and cartItem is set to null.
     */
    fun getItemDetailObservable(itemId: String, cartItemId: Long?): Observable<McResult<ProductDetail>> =
        local.configuration.getBuyFromSalesPointIdOrError()
            .successConcatMap(ProductItemLoader(this, itemId))
            .successConcatMap(ItemDetailSalesPointMapper(this))
            .successCombineLatest(
                cartItemId?.run { local.cart.getCartItemObservable(this).successMap { Nullable(it) } } ?: Nullable<CartItem>(null).justResult(),
                { productDetail, cartItemNullable ->
                    productDetail.copy(cartItem = cartItemNullable.value)
                }
            )

    /**
     * Checks availability for the sku, line id and quantity before writing. The emitted Nullable
     * is empty when the upsert went through. A value means nothing was written and carries the
     * availability that blocked it.
     */
    fun upsertCartItem(cartItem: McUpsertCartItem): Observable<McResult<Nullable<CartAvailability>>> =
        local.cart.getCartAvailability(cartItem.skuId, cartItem.id, cartItem.quantity).successConcatMap { availability ->
            if (availability.canAdd) {
                local.cart.upsertCartItem(cartItem).successMap { Nullable(null) }
            } else {
                Nullable(availability).justResult()
            }
        }

    /**
     * The stored value holds name and city separated by ";". For example "A;B" gives Pair("A",
     * "B") and then "A, B" through the default joinToString separator. A value with no ";" gives
     * just "A". A null value gives two nulls and an empty Nullable.
     */
    fun getSalesPointName(): Observable<McResult<Nullable<String>>> =
        local.configuration.buyFromSalesPointNameAndCityObservable.successMap { it?.split(";").let { Pair(it?.getOrNull(0), it?.getOrNull(1)) } }.successMap { (name, city) ->
            if (((name == null) && (city == null))) {
                Nullable<String>(null)
            } else {
                Nullable(listOfNotNull(name, city).joinToString())
            }
        }

    fun getSalesPointDetails(): Observable<McResult<McSalesPointDetails>> =
        local.configuration.getBuyFromSalesPointIdObservable().successConcatMap {
            local.configuration.getSalesPointDetail(it)
        }

    /**
     * Each filter value starts its own local history query through flatMap, and all of their
     * results merge into one stream. The filter's inner value, possibly null, is passed through
     * unchanged.
     */
    fun getSearchHistory(filter: Observable<Nullable<String>>): Observable<McResult<List<String>>> =
        filter.flatMap { local.products.getSearchHistory(it.value) }

    fun deleteSearch(search: String): Observable<McResult<Unit>> =
        local.products.deleteSearch(search)

    fun saveSearch(search: String): Observable<McResult<Unit>> =
        local.products.upsertSearch(search)
}
