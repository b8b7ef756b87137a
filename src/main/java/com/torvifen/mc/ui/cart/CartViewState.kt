/*
 * Holds a cart's items and settings, and works out every total, flag and display string once, when
 * the object is built. The `init` block goes from the items to a subtotal, then to the
 * minimum-order check, then to the total after the percentage variation. Each `Item` builds its
 * own display and availability values in its property initializers. Some of these text values come
 * from string resources through `getString`.
 */
package com.torvifen.mc.ui.cart

import com.torvifen.mc.common.permute
import com.torvifen.mc.common.toPercentageString
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.common.toQuantityString
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McOptionValueType
import com.torvifen.mc.singleton.getString
import java.math.BigDecimal

data class CartViewState(
    val isLogged: Boolean,
    val items: List<Item>,
    val salePoint: String?,
    val minimumOrderAmount: BigDecimal?,
    val variation: BigDecimal?
) {
    val subTotal: BigDecimal
    val displaySubTotal: String
    val displayMinimumAmount: String?
    val displayVariation: String?
    val minimumAmountSatisfied: Boolean
    val totalPrice: BigDecimal
    val displayTotalPrice: String
    
    init {
        // Adds up price times quantity for each item; an empty cart gives zero. For example,
        // 2.50×2 plus 1.00×3 gives 8.00.
        subTotal = items.fold(BigDecimal.ZERO) { acc, cartItem ->
            acc + (cartItem.price * cartItem.quantity)
        }
        displaySubTotal = subTotal.toPriceString()
        displayMinimumAmount = minimumOrderAmount?.let { "${displaySubTotal} / ${it.toPriceString()}" }
        displayVariation = variation?.toPercentageString()
        // With no minimum set, the minimum counts as met. Otherwise the subtotal must reach the
        // minimum.
        minimumAmountSatisfied = minimumOrderAmount == null || subTotal >= minimumOrderAmount
        // Treats the variation as a percentage taken off the subtotal: subtotal 80 with variation
        // 10 gives 80×(1−0.1)=72. A negative variation raises the total.
        totalPrice = variation?.let { subTotal * (BigDecimal.ONE - it.divide(BigDecimal(100))) } ?: subTotal
        displayTotalPrice = totalPrice.toPriceString()
    }
    
    data class Item(
        val cartItemId: Long,
        val itemId: String,
        val skuId: String,
        val itemDescription: String,
        val skuDescription: String,
        val price: BigDecimal,
        val imageUrl: String?,
        val quantity: BigDecimal,
        val options: List<Option>,
        val features: List<Feature>,
        val stockLevel: BigDecimal?,
        val cartQuantity: BigDecimal,
        val productChanged: Boolean,
        val productNotAvailable: Boolean
    ) {
        
        data class Feature(
            val optionValueId: String,
            val description: String
        )
        
        data class Option(
            val optionValueId: String,
            val type: McOptionValueType,
            val description: String
        ) {
            /**
             * Puts a sign in front of the description for positive or negative value types; other
             * types show the bare description.
             */
            val display = when(type) {
                McOptionValueType.POSITIVE -> "+ "
                McOptionValueType.NEGATIVE -> "- "
                else -> ""
            } + description
        }
        
        // Pre-calculation
        val priceDisplay = price.toPriceString()
        val quantityDisplay = quantity.toQuantityString()
        /**
         * Makes a label for each list returned by `permute` of the feature descriptions, with the
         * item description in front. Item "Shirt" with features "Red" and "L" can yield "Shirt -
         * Red - L".
         */
        private val skuOptions: List<String> = features
            .map { it.description }
            .permute()
            .map { permutation ->
                permutation.joinToString(
                    prefix = "$itemDescription - ",
                    separator = " - "
                )
            }
        /**
         * Hides the SKU description when it is empty, when it repeats the item description, or
         * when it matches one of the feature labels above.
         */
        val skuDescriptionVisible = skuDescription.isNotEmpty() && skuDescription != itemDescription && !skuOptions.contains(skuDescription)
        val skuOptionsVisible = features.isNotEmpty()
        val skuOptionsDisplay = features.joinToString(", ") { it.description }
        val optionsVisible = options.isNotEmpty()
        val optionsDisplay = options.joinToString(", ") { it.display }
        val stockLevelVisible = stockLevel != null
        val stockLevelDisplay: String = when {
            // Positive stock shows the available amount, while zero or negative stock shows the
            // not-available text.
            stockLevel != null && stockLevel > BigDecimal.ZERO -> R.string.cart_item_availability.getString(stockLevel.toQuantityString())
            stockLevel != null && stockLevel <= BigDecimal.ZERO -> R.string.cart_item_product_not_available.getString()
            else -> ""
        }
        /**
         * Flags a quantity over stock only when stock is zero or more. Stock 3 with cart quantity
         * 5 gives a shortfall of 2.
         */
        val cartAvailabilityErrorVisible = stockLevel != null && stockLevel >= BigDecimal.ZERO && cartQuantity > stockLevel
        val cartAvailabilityErrorDisplay = if (cartAvailabilityErrorVisible) {
            // The `!!` holds because the flag above is true only when stock is non-null.
            R.string.cart_item_quantity_over_availability.getString((cartQuantity - stockLevel!!).toQuantityString())
        } else ""

        /**
         * Both errors are computed on each access from values fixed at construction.
         */
        val hasError: Boolean
            get() = cartAvailabilityErrorVisible || hasProductError

        val hasProductError: Boolean
            get() = productChanged || productNotAvailable

    }
}
