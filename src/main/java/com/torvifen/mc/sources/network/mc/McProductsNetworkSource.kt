/*
 * Fetches catalogue data for one sales point through ProductsApi and turns the raw commerce
 * entities into app models wrapped in McResult observables. Each public method first builds
 * field-selection objects that tell the API which parts of an entity to return, then a filter, and
 * then maps the successful response. Price and stock data can cover several sales points, so the
 * item methods narrow them with filterPriceBySalesPointAndSalesMode and
 * filterStockConfigBySalesPoint before mapping. The methods share no state and can be called in
 * any order, since the class holds only the injected api.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.CategoryFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.DepartmentFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.ItemFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.ItemFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.ItemImageFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.ItemQueryFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.OptionBindingFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.OptionFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.OptionValueBindingFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.OptionValueFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.PriceFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.SkuFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.SkuFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.SkuOptionValueFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.StockConfigFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.StockStatusFields
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.successPageMap
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.model.mapping.filterPriceBySalesPointAndSalesMode
import com.torvifen.mc.model.mapping.filterStockConfigBySalesPoint
import com.torvifen.mc.model.mapping.getPrice
import com.torvifen.mc.model.mapping.toProductDetail
import com.torvifen.mc.model.mc.Category
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.Product
import com.torvifen.mc.model.mc.ProductDetail
import com.torvifen.mc.model.mc.ProductsFilter
import com.torvifen.mc.model.mc.SkuStock
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.api.ProductsApi
import dagger.Reusable
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class McProductsNetworkSource @Inject constructor(
    private val products: ProductsApi
) {
    /**
     * Loads one page of product summaries, optionally narrowed by category and a free-text query;
     * a null filter sends neither a category nor a query.
     */
    fun getItems(
        salesPointId: Long,
        start: Int,
        limit: Int,
        filter: ProductsFilter?
    ): Observable<McResult<Page<Product>>> {

        // The same price selection is reused at SKU level and at item level, so both come back
        // with the same price attributes.
        val priceFields = PriceFields(true, true, null, true, true, null, null, true, true)
        val skuFields = SkuFields(true, null, null, null, null, priceFields)
        val itemFields = ItemFields(
            true, null, null, null, null, null, null, skuFields, null, null, priceFields,
            ItemImageFields(true, true, true), true
        )

        // At most one category is sent: a filter with categoryId 7 becomes listOf(7), and a
        // missing categoryId leaves the list null.
        val categoryIds = filter?.categoryId?.let { listOf(it) }

        // the same LIKE pattern is matched against each of the three query fields
        val queryFilter = filter?.query?.let {
            // Wrapping the text in percent signs makes it a substring match, so a query of shirt
            // becomes %shirt%.
            val queryString = listOf("%${it}%")
            ItemQueryFilter(queryString, queryString, queryString)
        }

        val itemFilter = ItemFilter(null, categoryIds, queryFilter)

        // start and limit are passed through unchanged, so any paging arithmetic is the caller's
        // job.
        return products.getItems(salesPointId, start, limit, itemFields, itemFilter)
            .successPageMap {
                // Prices are narrowed to this sales point first, so the displayed price is picked
                // only from the prices that the filter kept for salesPointId.
                val filteredPrices = it.prices?.filterPriceBySalesPointAndSalesMode(salesPointId)
                val filteredItem = it.copy(
                    sku = it.sku?.map { sku ->
                        sku.copy(prices = sku.prices?.filterPriceBySalesPointAndSalesMode(salesPointId))
                    },
                    prices = filteredPrices
                )
                // A record without an id maps to null rather than to a Product. A missing
                // description becomes an empty string, and the image is the first image URL, or
                // null when there are none. A missing price also becomes an empty string.
                filteredItem.id?.let { id ->
                    Product(
                        id,
                        filteredItem.description ?: "",
                        filteredItem.itemImages?.map { image -> image.imageUrl }?.firstOrNull(),
                        filteredItem.prices?.getPrice(null)?.price?.toPriceString() ?: ""
                    )
                }
            }
    }

    /**
     * Loads one page of categories for the sales point, sorted first by mobileCommercePosition and
     * then by description, with the value 1L given for both sort keys.
     */
    fun getCategories(
        salesPointId: Long,
        start: Int,
        limit: Int
    ): Observable<McResult<Page<Category>>> {

        val categoryFields = CategoryFields(true, true, null, null, true)
        val sort = mapOf(
            "mobileCommercePosition" to 1L,
            "description" to 1L
        )
        // A record lacking either its id or its description maps to null, while imageUrl is passed
        // on as it is and may be null.
        return products.getCategories(salesPointId, start, limit, categoryFields, sort)
            .successPageMap { category ->
                category.id?.let { id ->
                    category.description?.let { description ->
                        Category(id, category.imageUrl, description)
                    }
                }
            }
    }

    /**
     * Returns one SkuStock for each SKU the API sends back with an id, and mapNotNull drops
     * records without one.
     */
    fun getSkuStocks(
        salesPointId: Long,
        skuIds: List<String>
    ): Observable<McResult<List<SkuStock>>> {
        // An empty id list is answered locally with an empty successful result, so no request is
        // ever made with an empty SkuFilter.
        if (skuIds.isEmpty()) return justResult(emptyList())

        val stockStatusFields = StockStatusFields(true, true, true, true)
        val stockConfigFields = StockConfigFields(true, null, stockStatusFields, null, true, null, true)
        val skuFields = SkuFields(true, null, null, null, stockConfigFields, null, true)

        val skuFilter = SkuFilter(skuIds)
        return products.getSkus(salesPointId, null, null, skuFields, skuFilter)
            .successMap { skus ->
                skus.records.mapNotNull { sku ->
                    sku.id?.let {
                        // Only the first stock config, in the order the API returns them, is read.
                        // With no configs or no status on that config, stockStatus is null.
                        SkuStock(
                            skuId = it,
                            stockStatus = sku.stockConfigs?.firstOrNull()?.stockStatus?.let {
                                // A missing stockLevel or outgoingQuantity becomes
                                // BigDecimal.ZERO, so a status with neither value reads as zero on
                                // hand and zero outgoing.
                                SkuStock.StockStatus(
                                    stockLevel = it.stockLevel ?: BigDecimal.ZERO,
                                    outgoingQuantity = it.outgoingQuantity ?: BigDecimal.ZERO
                                )
                            }
                        )
                    }
                }
            }
    }

    /**
     * Loads the full detail of one item, including its options, its SKUs with their option values,
     * stock configs and prices, its department, its category bindings and its images.
     */
    fun getItem(salesPointId: Long, itemId: String): Observable<McResult<ProductDetail>> {
        // Filters by this single id, and the other ItemFilter slots keep their default values.
        val itemFilter = ItemFilter(listOf(itemId))

        // Unlike the list view, this selection sets every price attribute. The same object is
        // reused for SKUs, for mobile option value bindings and for the item itself.
        val priceFields = PriceFields(true, true, true, true, true, true, true, true, true)

        val itemImageFields = ItemImageFields(true, true, true)

        val optionFields = OptionFields(true, null, null, true)

        val optionBindingFields = OptionBindingFields(true, true, null, true, true, optionFields, true)

        val optionValueFields = OptionValueFields(true, null, true, true, null, null, true)

        val optionValueBindingFields = OptionValueBindingFields(
            null, null, null, optionValueFields, null, null, null, null, true
        )

        val skuOptionValueFields = SkuOptionValueFields(true, null, optionValueBindingFields, null, true)

        val stockStatusFields = StockStatusFields(true, true, true, true)

        val stockConfigFields = StockConfigFields(true, null, stockStatusFields, null, true, null, true)

        val skuFields = SkuFields(true, true, null, skuOptionValueFields, stockConfigFields, priceFields, true)

        // Differs from optionValueFields only in its second slot, and it is used for the mobile
        // option value bindings at both category and item level.
        val mobileOptionValueFields = OptionValueFields(true, true, true, true, null, null, true)

        val mobileOptionValueBindingFields = OptionValueBindingFields(
            true, true, true, mobileOptionValueFields, null, null, priceFields, true, true
        )

        // The same option binding and mobile option value binding selections are requested both on
        // the item's category and on the item itself.
        val categoryFields = CategoryFields(null, null, optionBindingFields, mobileOptionValueBindingFields, true)

        val departmentFields = DepartmentFields(true, true)

        val itemFields = ItemFields(
            true, true, true, true, true,
            departmentFields,
            categoryFields,
            skuFields,
            optionBindingFields,
            mobileOptionValueBindingFields,
            priceFields,
            itemImageFields,
            true
        )

        // Asks for page start 0 with limit 1, so only the first matching record can reach the
        // mapping.
        return products.getItems(salesPointId, 0, 1, itemFields, itemFilter)
            .successMap { page ->
                val item = page.records.firstOrNull().requiredField("item")
                // The first record, after passing through requiredField under the name item, is
                // narrowed before toProductDetail builds the result. The item prices, each SKU's
                // prices and each SKU's stock configs keep only what the filters match for
                // salesPointId.
                val filteredPrices = item.prices?.filterPriceBySalesPointAndSalesMode(salesPointId)
                item.copy(
                    sku = item.sku?.map { sku ->
                        val skuFilteredPrices = sku.prices?.filterPriceBySalesPointAndSalesMode(salesPointId)
                        val filteredStockConfigs = sku.stockConfigs?.filterStockConfigBySalesPoint(salesPointId)
                        sku.copy(
                            stockConfigs = filteredStockConfigs,
                            prices = skuFilteredPrices
                        )
                    },
                    prices = filteredPrices
                ).toProductDetail()
            }
    }
}
