/*
 * Maps a commerce Item entity into the ProductDetail model. toProductDetail copies the scalar
 * fields and calls getProductOptions, getProductSkuOptions and getProductSkus to build the three
 * lists. Options merge item-level and category-level OPTIONAL bindings, and item values win over
 * category values that share an option value id. SKU options are gathered by walking every SKU's
 * option values. A SKU is kept only when its id, label and price resolve, with the price looked up
 * among the prices flatMapPrices collects.
 */
package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.BindingType
import com.torvifen.cassanova.mobile.commerce.entity.impl.Item
import com.torvifen.cassanova.mobile.commerce.entity.impl.OptionBinding
import com.torvifen.cassanova.mobile.commerce.entity.impl.OptionValueBinding
import com.torvifen.cassanova.mobile.commerce.entity.impl.Price
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.mc.ProductDetail
import java.math.BigDecimal

/**
 * The item's own prices come first, then each SKU's prices in SKU order; a null list on either
 * side adds nothing.
 */
fun Item.flatMapPrices(): List<Price> {
    return this.prices.orEmpty() + this.sku?.flatMap { it.prices ?: emptyList() }.orEmpty()
}

private fun getProductOptionValues(
    optionBindings: List<OptionBinding?>?,
    optionValueBindings: List<OptionValueBinding?>?
): List<ProductDetail.OptionValue> {

    // Only OPTIONAL bindings are used, and a binding with no idOption or no option description
    // yields no values. Value bindings are matched to the binding through optionValue.idOption.
    // Each group is sorted with positioned values first by position, then null positions, with
    // ties broken by the value text, so positions 2, null, 1 come out as 1, 2, null.
    return (optionBindings ?: emptyList())
            .filter { it?.bindingType == BindingType.OPTIONAL }
            .flatMap { oB ->
                val idOption = oB?.idOption ?: return@flatMap emptyList<ProductDetail.OptionValue>()
                if (oB.option?.description == null) {
                    return@flatMap emptyList<ProductDetail.OptionValue>()
                }
                (optionValueBindings ?: emptyList())
                        .filterNotNull()
                        .filter { it.optionValue?.idOption == idOption }
                        .mapNotNull { ovb ->
                            val optionValueId = ovb.idOptionValue
                            val value = ovb.optionValue?.value
                            val valueType = ovb.optionValue?.valueType
                            // Value bindings missing an id, a value or a value type are dropped
                            // rather than reported.
                            if (optionValueId != null && value != null && valueType != null) {
                                ProductDetail.OptionValue(
                                        optionId = idOption,
                                        optionValueId = optionValueId,
                                        optionValueType = valueType.toMcOptionValueType(),
                                        optionValue = value,
                                        price = ovb.prices?.firstOrNull()?.toProductPrice(),
                                        isDefault = ovb.isDefault ?: false,
                                        position = ovb.optionValue?.position
                                )
                            } else {
                                null
                            }
                        }.sortedWith(compareBy({ it.position == null }, { it.position }, { it.optionValue }))
            }

}

private fun Item.getProductOptions(): List<ProductDetail.Option> {
    // The item and its category are resolved separately, so a category value is built only from
    // the category's own bindings.
    val itemLevelOptionValues = getProductOptionValues(this.optionBindings, this.optionValueBindings)
    val categoryLevelOptionValues = getProductOptionValues(this.category?.optionBindings, this.category?.optionValueBindings)
    // Item bindings come before category bindings here, so the description lookup below prefers
    // the item-level description for an option id.
    val optionBindings = (this.optionBindings ?: emptyList()) + (this.category?.optionBindings?.filterNotNull() ?: emptyList())

    // A category value is kept only if no item value has the same optionValueId, so item values 7
    // and category values 7 and 8 give the item's 7 plus the category's 8.
    val optionValues = itemLevelOptionValues + categoryLevelOptionValues.filter { itemCategoryValue ->
        itemLevelOptionValues.none { optionValue-> optionValue.optionValueId == itemCategoryValue.optionValueId }
    }

    // Position comes only from item-level bindings, so options known only to the category get a
    // null position and sort last, ordered by description. An option with no matching binding gets
    // an empty description.
    return optionValues
            .groupBy { it.optionId }
            .map { (optionId, values) ->
                ProductDetail.Option(
                        optionId = optionId,
                        optionDescription = optionBindings.find { it.idOption == optionId }?.option?.description ?: "",
                        optionValues = values,
                        position = this.optionBindings?.find { it.idOption == optionId }?.position
                )
            }.sortedWith(compareBy({ it.position == null }, { it.position }, { it.optionDescription }))
}

/**
 * Descriptions are looked up only in the item's own optionBindings, so option values whose option
 * is bound only at category level are skipped.
 */
fun Item.getProductSkuOptions(): List<ProductDetail.SkuOption> {
    val skuOptions: MutableList<ProductDetail.SkuOption> = mutableListOf()
    this.sku.orEmpty().forEach {
        it.skuOptionValues?.forEach {
            val currentOptionValue = it
            val optionId = currentOptionValue.optionValueBinding?.optionValue?.idOption
            val optionDescription = this.optionBindings?.firstOrNull { it.idOption == optionId }?.option?.description
            val optionValueId = currentOptionValue.optionValueBinding?.idOptionValue
            val value = currentOptionValue.optionValueBinding?.optionValue?.value
            if (optionId != null &&
                    optionDescription != null &&
                    optionValueId != null &&
                    value != null) {
                val option = skuOptions.firstOrNull { it.skuOptionId == optionId }
                if (option != null) {
                    // A value id already present under this option is ignored, so values stay
                    // distinct per option.
                    if (option.skuOptionValues.none { it.skuOptionValueId == optionValueId }) {
                        // The value list is immutable, so the option is rebuilt and re-added at
                        // the end, which changes the order of the options: with A then B, a new
                        // value for A gives B then A.
                        skuOptions.remove(option)
                        skuOptions.add(ProductDetail.SkuOption(
                                skuOptionId = option.skuOptionId,
                                skuOptionDescription = option.skuOptionDescription,
                                skuOptionValues = option.skuOptionValues +
                                        ProductDetail.SkuOptionValue(option.skuOptionId, optionValueId, value)
                        ))
                    }
                } else {
                    skuOptions.add(ProductDetail.SkuOption(
                            skuOptionId = optionId,
                            skuOptionDescription = optionDescription,
                            skuOptionValues = listOf(ProductDetail.SkuOptionValue(optionId, optionValueId, value))
                    ))
                }
            }
        }
    }

    return skuOptions
}

fun Item.getProductSkus(): List<ProductDetail.Sku> {
        // SKUs with no id or no descriptionLabel are dropped.
        return this.sku?.mapNotNull {
            val skuCode = it.id
            val skuDescription = it.descriptionLabel
            if (skuCode == null || skuDescription == null) {
                return@mapNotNull null
            }
        // The price list is rebuilt for every SKU, and the let returns null when no price
        // resolves, which makes mapNotNull drop the SKU.
        flatMapPrices().getPrice(it.id)?.toProductPrice()?.let { skuPrice ->
            ProductDetail.Sku(
                skuId = skuCode,
                skuDescription = skuDescription,
                skuOptionBindings = it.skuOptionValues?.mapNotNull {
                    val optionId = it.optionValueBinding?.optionValue?.idOption
                    val optionValueId = it.optionValueBinding?.idOptionValue
                    // Option values missing either id are left out of the bindings rather than
                    // failing the SKU.
                    if (optionId == null || optionValueId == null) {
                        null
                    } else {
                        ProductDetail.SkuOptionBinding(
                            skuOptionId = optionId,
                            skuOptionValueId = optionValueId
                        )
                    }
                }.orEmpty(),
                skuPrice = skuPrice,
                stockLevel = it.stockConfigs?.firstOrNull()?.stockStatus?.let {
                    // Only the first stock config is read, and missing quantities count as zero:
                    // stock 5 with 8 outgoing gives 0. With no config the stock level is null.
                    val stockLevel = it.stockLevel ?: BigDecimal.ZERO
                    val outgoingQuantity = it.outgoingQuantity ?: BigDecimal.ZERO
                    // real stock level (ensure it is not negative)
                    (stockLevel - outgoingQuantity).max(BigDecimal.ZERO)
                }
            )
        }
        }.orEmpty()
}

fun Item.toProductDetail(): ProductDetail = ProductDetail(
        itemId = requiredField(this.id, "itemId"),
        categoryId = requiredField(this.idCategory, "idCategory"),
        departmentId = requiredField(this.idDepartment, "idDepartment"),
        taxId = requiredField(this.department?.idTax, "idTax"),
        itemDescription = requiredField(this.description, "description"),
        itemDescriptionExtended = this.descriptionExtended,
        itemImagesUrls = this.itemImages?.mapNotNull { it.imageUrl }.orEmpty(),
        itemPrice = requiredField(this.prices?.getPrice(null)?.toProductPrice(), "itemPrice"),
        options = this.getProductOptions(),
        skuOptions = this.getProductSkuOptions(),
        skus = this.getProductSkus(),
        soldByWeight = this.soldByWeight ?: false,
        // Filled in by the repository when the product is opened from the cart.
        cartItem = null
)
