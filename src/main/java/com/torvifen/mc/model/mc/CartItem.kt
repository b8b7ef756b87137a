/*
 * Holds one cart line: product identity, unit and total price, quantity, availability flags and
 * chosen options, with nested types for priced option values and plain SKU option values.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

class CartItem(
        val id: Long,
        val categoryId: String,
        val itemId: String,
        val skuId: String,
        val price: BigDecimal,
        val quantity: BigDecimal,
        val totalPrice: BigDecimal,
        val soldByWeight: Boolean,
        val itemDescription: String,
        val skuDescription: String,
        val imageUrl: String?,
        val departmentId: String,
        val taxId: String,
        val productChanged: Boolean,
        val productNotAvailable: Boolean,
        val stockLevel: BigDecimal?,
        val options: List<Option>,
        val skuOptions: List<SkuOption>
) {

    /**
     * An option value whose fixed price and percentage price are both nullable.
     */
    class Option(val optionValueId: String, val type: McOptionValueType, val price: BigDecimal?, val percentagePrice: BigDecimal?, val optionValueDescription: String)

    /**
     * An SKU option value with only an id and a description, and no price.
     */
    class SkuOption(val optionValueId: String, val optionValueDescription: String)
}
