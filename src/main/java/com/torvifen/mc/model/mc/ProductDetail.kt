/*
 * Holds one product as plain immutable values: a base price, option groups whose values may carry
 * their own price, and SKUs that each bind one value per SKU option to a price and an optional
 * stock level. Parts link to each other only through id strings, and nothing here checks that
 * those ids match.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

/**
 * Only this outer type is a data class, so its equals compares the nested option, SKU and price
 * objects by reference.
 */
data class ProductDetail(
        val itemId: String,
        val categoryId: String,
        val departmentId: String,
        val taxId: String,
        val itemDescription: String,
        val itemDescriptionExtended: String?,
        val itemImagesUrls: List<String>,
        val itemPrice: Price,
        val options: List<Option>,
        val skuOptions: List<SkuOption>,
        val skus: List<Sku>,
        val soldByWeight: Boolean,
        val cartItem: CartItem?
) {

    class Price(
            val price: BigDecimal,
            val isPercentage: Boolean
    )

    class Option(
            val optionId: String,
            val optionDescription: String,
            val optionValues: List<OptionValue>,
            val position: Int?
    )

    class OptionValue(
            val optionId: String,
            val optionValueId: String,
            val optionValueType: McOptionValueType,
            val optionValue: String,
            val price: Price?,
            val isDefault: Boolean,
            val position: Int?
    )

    class SkuOption(
            val skuOptionId: String,
            val skuOptionDescription: String,
            val skuOptionValues: List<SkuOptionValue>
    )

    class SkuOptionValue(
            val skuOptionId: String,
            val skuOptionValueId: String,
            val skuOptionValue: String
    )

    class Sku(
            val skuId: String,
            val skuDescription: String,
            val skuOptionBindings: List<SkuOptionBinding>,
            val skuPrice: Price,
            val stockLevel: BigDecimal?
    )

    /**
     * Points into skuOptions by an id pair rather than holding the objects.
     */
    class SkuOptionBinding(
            val skuOptionId: String,
            val skuOptionValueId: String
    )
}
