/*
 * Holds the immutable state of a product detail screen: item data, features that pick a sku, the
 * skus, add-on options, and the values derived from them for display and for validation. Each
 * action (toggleFeatureValue, toggleSku, toggleOptionValue, setQuantity) returns a new copy. The
 * body vals are re-derived for every instance because they are initialized at construction in
 * declaration order. fromProductDetail builds the first state and restores a cart item's
 * selections, and combine carries a previous state's selections onto a newly loaded one.
 * canAddToCart gates the add, and toUpsertCartItem turns the state into a cart request.
 */
package com.torvifen.mc.ui.productDetail

import com.torvifen.mc.common.sumBigDecimals
import com.torvifen.mc.common.toPercentageSignedString
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.common.toQuantityString
import com.torvifen.mc.common.toSignedPriceString
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McOptionValueType
import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.model.mc.McUpsertCartItem
import com.torvifen.mc.model.mc.ProductDetail
import com.torvifen.mc.singleton.getString
import com.torvifen.mc.ui.productDetail.option.OptionsViewState
import java.math.BigDecimal
import java.util.Locale

/**
 * The body properties below read the constructor values and earlier body properties, so their
 * declaration order matters, for example price after selectedSku.
 */
data class ProductDetailViewState(
    val cartItemId: Long?,

    //Data returned by the API
    val itemId: String,
    val categoryId: String,
    val departmentId: String,
    val taxId: String,
    val description: String,
    val descriptionExtended: String?,
    val imagesUrls: List<String>,
    val features: List<Feature>,
    val skus: List<Sku>,
    val options: List<Option>,
    val itemPrice: Price,
    val soldByWeight: Boolean,
    val qt: BigDecimal?,

    //Internal data
    val addingToCart: Boolean,

    /**
     * filter applied to the option values
     */
    val optionValuesFilter: String? = null,

    val salesPointDetails: McSalesPointDetails?,

    /**
     * true when the sales point differs from the one of a previous state
     */
    val salesPointChanged: Boolean = false,
) {

    //Derived on client
    // true when some sku has no binding for one of the features
    private val someSkuLacksFeatureBinding: Boolean =
        skus.any { sku ->
            features.any { feature ->
                !sku.featureBindings.any { it.optionId == feature.optionId }
            }
        }

    // true when two different skus are bound to the same option values
    private val someSkusShareOptionValues: Boolean =
        skus.any { skuA ->
            skus.filter { it.skuId != skuA.skuId }.any { skuB ->
                skuA.featureBindings.all { binding ->
                    skuB.featureBindings.any { it.optionValueId == binding.optionValueId }
                } &&
                        skuB.featureBindings.all { binding ->
                            skuA.featureBindings.any { it.optionValueId == binding.optionValueId }
                        }
            }
        }

    /**
     * Null when qt is null, which fromProductDetail sets for items sold by weight.
     */
    val qtDisplay: String? = qt?.toQuantityString()

    /**
     * singleOrNull gives null both when no sku is selected and when more than one is, so several
     * selected skus read as no selection.
     */
    val selectedSku: Sku? = skus.singleOrNull { it.selected }

    /**
     * Falls back to the item price whenever no single sku is selected.
     */
    private val price: Price = selectedSku?.price ?: itemPrice

    //Derived on client for UI
    val detailDisplaySku: String? = selectedSku?.description

    /**
     * The first flag is true when some sku lacks a binding for a feature, the second when two skus
     * share the same set of option values. In either case features alone cannot pick a unique sku,
     * so the sku list is shown.
     */
    val detailSkusVisible: Boolean = someSkuLacksFeatureBinding || someSkusShareOptionValues

    val detailFeaturesVisible: Boolean = features.isNotEmpty()

    val detailEditOptionsVisible: Boolean = options.isNotEmpty()

    /**
     * True when at least one add-on value of any type is selected.
     */
    val detailSelectedOptionVisible: Boolean = options.any { option -> option.values.any { it.selected } }

    /**
     * Fixed add-on prices are added to the base price first, then the summed percentages are
     * applied to that subtotal. Example: base 10, selected +2 fixed and 10% gives 12 + 12 * 10 /
     * 100 = 13.2. The quantity is not part of this total.
     */
    val totalPrice: BigDecimal = let {
        val basePrice = price.price
        val additivePrice =
            basePrice + options.map { it.values }.flatten().filter { it.selected }
                .mapNotNull { it.price }
                .filter { !it.isPercentage }
                .map { it.price }.sumBigDecimals()
        // Any value divided by 100 has an exact decimal result, so the divide without a
        // MathContext cannot throw for a non-terminating quotient.
        additivePrice + (additivePrice * options.map { it.values }.flatten().filter { it.selected }
            .mapNotNull { it.price }
            .filter { it.isPercentage }
            .map { it.price }.sumBigDecimals()).divide(BigDecimal(100))
    }

    val displayTotalPrice: String = totalPrice.toPriceString()

    /**
     * A null stockLevel counts as in stock, so a sku without tracked stock makes this true.
     */
    val anySkuWithStock: Boolean = skus.any { it.stockLevel == null || it.stockLevel > BigDecimal.ZERO }

    /**
     * Flat list across all options; combine reads it to carry selections into another state.
     */
    val selectedOptionValues: List<OptionValue> =
        options.flatMap { it.values }.filter { it.selected }

    /**
     * A group of values that together identify a sku, built from the product's skuOptions.
     */
    data class Feature(
        val optionId: String,
        val optionDescription: String,
        val values: List<FeatureValue>
    ) {
        val hasSelectedValue = values.any { it.selected }
    }

    /**
     * available is recomputed by updateFeatureAvailability after each feature or sku toggle.
     */
    data class FeatureValue(
        val optionId: String,
        val optionValueId: String,
        val value: String,
        val selected: Boolean,
        val available: Boolean
    )

    /**
     * featureBindings name the feature values this sku corresponds to, and the toggle code matches
     * them by optionValueId.
     */
    data class Sku(
        val skuId: String,
        val description: String,
        val featureBindings: List<FeatureBinding>,
        val selected: Boolean,
        val available: Boolean,
        val price: Price,
        val stockLevel: BigDecimal?
    ) {
        val displayPrice get() = price.price.toPriceString()
        /**
         * Empty when stock is not tracked, otherwise the detail_stock_level string formatted with
         * the quantity.
         */
        val displayStockLevel get() = stockLevel?.let {
            getString(R.string.detail_stock_level, it.toQuantityString())
        } ?: ""
    }

    /**
     * Not a data class, so equality is by reference; the code here only compares its fields.
     */
    class FeatureBinding(
        val optionId: String,
        val optionValueId: String
    )

    /**
     * isPercentage decides whether totalPrice adds price as a fixed amount or as a percent of the
     * subtotal.
     */
    data class Price(
        val price: BigDecimal,
        val isPercentage: Boolean
    )

    data class Option(
        val optionId: String,
        val optionDescription: String,
        val values: List<OptionValue>
    )

    /**
     * valueType sorts the value into a group of optionsViewState and sets the sign shown by
     * displayValue.
     */
    data class OptionValue(
        val optionId: String,
        val optionValueId: String,
        val value: String,
        val valueType: McOptionValueType,
        val selected: Boolean,
        val price: Price?
    ) {
        /**
         * Empty when the value has no price; otherwise a signed percentage or a signed amount,
         * depending on isPercentage.
         */
        val displayPrice = price?.let {
            with(it) {
                (if (isPercentage) {
                    this.price.toPercentageSignedString()
                } else {
                    this.price.toSignedPriceString()
                })
            }
        } ?: ""

        /**
         * This is the text the option filter matches, so the "+ " and "- " prefixes are searchable
         * too.
         */
        val displayValue =
            when (valueType) {
                McOptionValueType.POSITIVE -> "+ $value"
                McOptionValueType.NEUTRAL -> value
                McOptionValueType.NEGATIVE -> "- $value"
            }
    }

    /**
     * Groups the options in the order positive, negative, neutral and drops any type with no
     * values.
     */
    val optionsViewState: OptionsViewState = OptionsViewState(
        listOf(
            OptionsViewState.OptionType(
                optionType = McOptionValueType.POSITIVE,
                options = optionsOfType(McOptionValueType.POSITIVE)
            ),
            OptionsViewState.OptionType(
                optionType = McOptionValueType.NEGATIVE,
                options = optionsOfType(McOptionValueType.NEGATIVE)
            ),
            OptionsViewState.OptionType(
                optionType = McOptionValueType.NEUTRAL,
                options = optionsOfType(McOptionValueType.NEUTRAL)
            ),
        ).filter { it.options.isNotEmpty() }
    )

    /**
     * Keeps values whose displayValue contains optionValuesFilter, case-insensitively in the
     * default locale. A null or blank filter keeps everything. Options left empty are removed, but
     * their option type stays in the list.
     */
    val filteredOptionsViewState: OptionsViewState = optionsViewState.copy(
        optionTypes = optionsViewState.optionTypes
            .map { optionType ->
                optionType.copy(
                    options = optionType.options
                        .map {
                            // The !! is only reached for a non-blank filter, because || stops at
                            // the first true operand.
                            it.copy(values = it.values.filter { optionValue ->
                                optionValuesFilter.isNullOrBlank() ||
                                        optionValue.displayValue.lowercase(Locale.getDefault())
                                            .contains(optionValuesFilter!!.lowercase(Locale.getDefault()))
                            })
                        }
                        .filter { it.values.isNotEmpty() }
                )
            }
    )

    /**
     * An option mixing value types shows up in each matching group, carrying only that type's
     * values.
     */
    fun optionsOfType(optionValueType: McOptionValueType): List<Option> = options
        .filter { option ->
            option.values.any { it.valueType == optionValueType }
        }
        .map { option ->
            option.copy(
                values = option.values.filter { it.valueType == optionValueType }
            )
        }

    /**
     * Gives, for each feature with a selection, the id of its first selected value, so each
     * feature contributes at most one id. Example: Color=Red selected and Size unselected gives
     * [Red's id].
     */
    fun List<Feature>.selectedFeatureValueIds(): List<String> {
        return this
            .filter { it.hasSelectedValue }
            .mapNotNull {
                it.values.firstOrNull { option -> option.selected }?.optionValueId
            }
    }

    /**
     * A value counts as available when some sku binds it together with every value selected in the
     * other features. The feature's own selection is left out so the user can switch within it.
     * Example: with Red selected, Size S is available only if a sku binds both Red and S.
     */
    fun updateFeatureAvailability(
        features: List<Feature>,
        skus: List<Sku>,
    ): List<Feature> = features.map { feature ->
        val otherFeatures = features - feature
        // `features - feature` drops the feature being evaluated, so only the other features'
        // selections constrain it.
        val selectedIds = otherFeatures.selectedFeatureValueIds()
        feature.copy(values = feature.values.map { value ->
            value.copy(
                available = skus.any { sku ->
                    selectedIds.all { id -> sku.featureBindings.any { it.optionValueId == id } } &&
                            sku.featureBindings.any { it.optionValueId == value.optionValueId }
                }
            )
        })
    }

    /**
     * Checks run in order: no sku in stock, no single selected sku, missing quantity or a quantity
     * above the selected sku's stock, then the sales point's document limit. Example: qt 3 against
     * stockLevel 2 gives NO_QT.
     */
    fun canAddToCart(): Check {
        when {
            !anySkuWithStock -> return Check.NO_STOCK
            selectedSku == null -> return Check.NO_SKU
            qt == null || (selectedSku.stockLevel != null && qt > selectedSku.stockLevel) -> return Check.NO_QT
        }
        // Comparing with true treats a null documentsLimitExceeded as not exceeded.
        return if (salesPointDetails != null && salesPointDetails.documentsLimitExceeded == true) {
            Check.ORDER_LIMIT(salesPointDetails)
        } else {
            Check.CAN_ADD
        }
    }

    fun selectedOptionValuesCountByType(type: McOptionValueType): Int = options
        .flatMap { it.values }
        .count { it.selected && it.valueType == type }

    /**
     * Keeps the quantity at least 1 and, when the selected sku tracks stock, at most that stock,
     * and the upper bound wins. Example: stock 5 turns input 0 into 1 and 8 into 5; stock 0.5
     * turns 3 into 0.5.
     */
    fun setQuantity(qt: BigDecimal) = copy(
        qt = selectedSku?.stockLevel?.run {
            qt.max(BigDecimal.ONE).min(this)
        } ?: qt.max(BigDecimal.ONE)
    )

    /**
     * Returns null unless a single sku is selected and qt is set. Each selected add-on carries its
     * price in exactly one of price or percentagePrice, and skuOptions are the feature values
     * whose optionId and optionValueId both match a binding of the selected sku.
     */
    fun toUpsertCartItem(): McUpsertCartItem? {
        // The local copy shadows the property so it can be used as non-null below.
        val selectedSku = selectedSku ?: return null
        if (qt == null) {
            return null
        }
        val options = options
            .flatMap { option -> option.values }
            .filter { value -> value.selected }
            .map { value ->
                McUpsertCartItem.Option(
                    optionValueId = value.optionValueId,
                    type = value.valueType,
                    price = if (value.price != null && !value.price.isPercentage) value.price.price else null,
                    percentagePrice = if (value.price != null && value.price.isPercentage) value.price.price else null,
                    optionValueDescription = value.value
                )
            }
        // totalPrice is the per-unit total; the quantity is sent separately.
        return McUpsertCartItem(
            id = cartItemId,
            skuId = selectedSku.skuId,
            stockLevel = selectedSku.stockLevel,
            price = selectedSku.price.price,
            quantity = qt,
            totalPrice = totalPrice,
            soldByWeight = soldByWeight,
            itemDescription = description,
            skuDescription = selectedSku.description,
            itemId = itemId,
            categoryId = categoryId,
            departmentId = departmentId,
            taxId = taxId,
            imageUrl = imagesUrls.firstOrNull(),
            options = options,
            skuOptions = features.flatMap { it.values }
                .filter { value -> selectedSku.featureBindings.any { it.optionId == value.optionId && it.optionValueId == value.optionValueId } }
                .map { value ->
                    McUpsertCartItem.SkuOption(
                        optionValueId = value.optionValueId,
                        optionValueDescription = value.value,
                    )
                }
        )
    }

    /**
     * Flips one feature value and returns this unchanged if the value or its feature is not found
     * exactly once. Availability is then recomputed, and every sku is deselected and marked
     * available only if it binds all the values still selected.
     */
    fun toggleFeatureValue(optionValueId: String): ProductDetailViewState {
        val optionValueFeature = features
            .singleOrNull { feature -> feature.values.any { it.optionValueId == optionValueId } }
            ?: return this
        val optionValue = optionValueFeature
            .values
            .singleOrNull { value -> value.optionValueId == optionValueId }
            ?: return this

        val newFeatures = features.map { feature ->
            feature.copy(values = feature.values.map { value ->
                value.copy(
                    selected = when {
                        // Within the toggled feature only the toggled value can end up selected,
                        // because its other values fall to the else branch.
                        feature.optionId == optionValueFeature.optionId && value.optionValueId == optionValueId -> !value.selected
                        // Other features keep their selection only when the toggled value was
                        // available; otherwise all their selections are cleared. Example: picking
                        // an unavailable Size clears the chosen Color.
                        feature.optionId != optionValueFeature.optionId && optionValue.available -> value.selected
                        else -> false
                    }
                )
            })
        }
        // qt is left as it was, while selectedSku becomes null because every sku is deselected.
        return copy(
            features = updateFeatureAvailability(
                features = newFeatures,
                skus = skus,
            ),
            skus = newFeatures.selectedFeatureValueIds().run {
                // Inside run, `all` iterates the selected ids; with none selected it is true, so
                // every sku becomes available.
                skus.map { sku ->
                    sku.copy(
                        selected = false,
                        available = all { id ->
                            sku.featureBindings.any { it.optionValueId == id }
                        }
                    )
                }
            },
        )
    }

    /**
     * Only the value with the given id flips and the others keep their state, so an option can
     * hold several selected values.
     */
    fun toggleOptionValue(optionValueId: String) = copy(
        options = options.map { option ->
            option.copy(values = option.values.map { value ->
                value.copy(selected = if (value.optionValueId == optionValueId) !value.selected else value.selected)
            })
        }
    )

    /**
     * A null selected flips the sku, and true or false forces it; all other skus are deselected.
     * An unknown id returns this.
     */
    fun toggleSku(skuId: String, selected: Boolean? = null): ProductDetailViewState {
        val selectedSkuBefore = selectedSku
        val skuToToggle = skus.singleOrNull { it.skuId == skuId } ?: return this
        val newSkus = skus.map { sku ->
            sku.copy(selected = if (sku.skuId == skuToToggle.skuId) (selected ?: !sku.selected) else false)
        }
        // Null when the toggle deselected the sku.
        val newSku = newSkus.singleOrNull { it.selected }
        // Feature selections mirror the new sku's bindings; with no sku, every value is cleared
        // and made available.
        val newFeatures = features.map { feature ->
            feature.copy(values = feature.values.map {
                if (newSku != null) {
                    // available is left as it was here and recomputed by updateFeatureAvailability
                    // below.
                    it.copy(selected = newSku.featureBindings.any { binding -> binding.optionValueId == it.optionValueId })
                } else {
                    it.copy(selected = false, available = true)
                }
            })
        }
        // A sku is available when it binds every feature value selected from the new sku, so all
        // skus are available when none is selected.
        return copy(
            skus = newFeatures.selectedFeatureValueIds().run {
                newSkus.map { sku ->
                    sku.copy(
                        available = all { id ->
                            sku.featureBindings.any { it.optionValueId == id }
                        }
                    )
                }
            },
            features = updateFeatureAvailability(
                features = newFeatures,
                skus = newSkus,
            ),
            qt = if (selectedSkuBefore?.skuId != newSku?.skuId) {
                // The quantity resets only when the selected sku changes: 0 when the new sku's
                // stock is negative, and 1 for zero or more stock, untracked stock or no sku.
                newSku?.stockLevel?.let {
                    if (it < BigDecimal.ZERO) BigDecimal.ZERO else BigDecimal.ONE
                } ?: BigDecimal.ONE
            } else {
                // The same sku, or still no sku, keeps the current quantity.
                qt
            }
        )
    }


    /**
     * Result of canAddToCart; only ORDER_LIMIT carries data, the sales point details it was raised
     * for.
     */
    sealed class Check {
        object NO_STOCK : Check()
        object NO_SKU : Check()
        object NO_QT : Check()
        object CAN_ADD : Check()
        class ORDER_LIMIT(val salesPointDetails: McSalesPointDetails) : Check()
    }

    /**
     * this companion object is used primarily to initialize a [ProductDetailViewState] instance from the API data.
     */
    companion object {
        /**
         * Carries the selected sku, option values and quantity of viewState onto source. Once
         * salesPointChanged is true it stays true, and it also becomes true when the two sales
         * point ids differ.
         */
        fun combine(
            source: ProductDetailViewState,
            viewState: ProductDetailViewState,
        ): ProductDetailViewState {
            val sourceState = source.copy(
                salesPointChanged = viewState.salesPointChanged ||
                        source.salesPointDetails?.salesPointId != viewState.salesPointDetails?.salesPointId
            )
            // Passing true selects the sku rather than flipping it; an id not found in source
            // leaves sourceState unchanged.
            val skuState = viewState.selectedSku?.skuId?.let { sourceState.toggleSku(it, true) } ?: sourceState
            val selectedOptionValueIds = viewState.selectedOptionValues.map { it.optionValueId }
            // The earlier quantity is capped at the sku's stock. Example: stock 4 and earlier qt 6
            // give 4; untracked stock or a null earlier qt keeps the earlier qt as is.
            val qt = skuState.selectedSku?.run {
                this.stockLevel?.let { stockLevel -> viewState.qt?.let { stockLevel.min(it) } } ?: viewState.qt
            } ?: viewState.qt
            // This qt replaces whatever toggleSku reset it to, and options are matched by
            // optionValueId only.
            return skuState.copy(
                options = skuState.options.map { option ->
                    option.copy(values = option.values.map { value ->
                        value.copy(selected = selectedOptionValueIds.contains(value.optionValueId))
                    })
                },
                qt = qt,
            )
        }

        /**
         * Every feature value and sku starts available and unselected, except that a lone sku
         * starts selected. Option values start selected when isDefault is set. If the product has
         * a cart item, its sku, options and quantity are restored.
         */
        fun fromProductDetail(
            productDetail: ProductDetail,
            salesPointDetails: McSalesPointDetails,
        ): ProductDetailViewState {
            var initialViewState = ProductDetailViewState(
                cartItemId = null,
                //API data
                itemId = productDetail.itemId,
                categoryId = productDetail.categoryId,
                departmentId = productDetail.departmentId,
                taxId = productDetail.taxId,
                description = productDetail.itemDescription,
                descriptionExtended = productDetail.itemDescriptionExtended,
                imagesUrls = productDetail.itemImagesUrls,
                features = productDetail.skuOptions.map {
                    Feature(
                        optionId = it.skuOptionId,
                        optionDescription = it.skuOptionDescription,
                        values = it.skuOptionValues.map {
                            FeatureValue(
                                optionId = it.skuOptionId,
                                optionValueId = it.skuOptionValueId,
                                value = it.skuOptionValue,
                                available = true,
                                selected = false,
                            )
                        }
                    )
                },
                skus = productDetail.skus.map {
                    Sku(
                        skuId = it.skuId,
                        description = it.skuDescription,
                        featureBindings = it.skuOptionBindings.map {
                            FeatureBinding(
                                optionId = it.skuOptionId,
                                optionValueId = it.skuOptionValueId
                            )
                        },
                        available = true,
                        selected = productDetail.skus.size == 1,
                        price = it.skuPrice.run { Price(price, isPercentage) },
                        stockLevel = it.stockLevel,
                    )
                },
                options = productDetail.options.map { option ->
                    Option(
                        optionId = option.optionId,
                        optionDescription = option.optionDescription,
                        values = option.optionValues.map { optionValue ->
                            OptionValue(
                                optionId = optionValue.optionId,
                                optionValueId = optionValue.optionValueId,
                                value = optionValue.optionValue,
                                valueType = optionValue.optionValueType,
                                selected = optionValue.isDefault,
                                price = optionValue.price?.let { Price(it.price, it.isPercentage) }
                            )
                        }
                    )
                },
                itemPrice = productDetail.itemPrice.run { Price(this.price, this.isPercentage) },
                soldByWeight = productDetail.soldByWeight,
                qt = if (!productDetail.soldByWeight) {
                    // One unit when any sku has stock (untracked counts), else zero; items sold by
                    // weight start with no quantity.
                    if (productDetail.skus.any { it.stockLevel == null || it.stockLevel > BigDecimal.ZERO }) BigDecimal.ONE else BigDecimal.ZERO
                } else {
                    null
                },
                addingToCart = false,
                salesPointDetails = salesPointDetails,
                salesPointChanged = false,
            )
            // Without a cart item the fresh state is returned as built.
            val cartItem = productDetail.cartItem ?: return initialViewState
            // toggleSku may reset qt here, but the copy below sets it again.
            initialViewState = initialViewState.toggleSku(cartItem.skuId, true)
            // The cart's option values replace the defaults, so a default value missing from the
            // cart is deselected.
            return initialViewState.copy(
                cartItemId = cartItem.id,
                options = initialViewState.options.map { option ->
                    option.copy(values = option.values.map { value ->
                        value.copy(selected = cartItem.options.map { it.optionValueId }.contains(value.optionValueId))
                    })
                },
                qt = initialViewState.selectedSku?.run {
                    // The cart quantity is capped at the sku's stock. Example: stock 2 and cart
                    // quantity 5 give 2; when the cart's sku is not found, the initial qt is kept.
                    this.stockLevel?.run { this.min(cartItem.quantity) } ?: cartItem.quantity
                } ?: initialViewState.qt,
            )
        }
    }


}
