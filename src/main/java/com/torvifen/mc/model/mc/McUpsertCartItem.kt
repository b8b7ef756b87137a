/*
 * Carries a cart line to insert or update: SKU, price, quantity and total, plus the chosen
 * options. The total is passed in rather than computed from price and quantity.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

class McUpsertCartItem(
    val id: Long?, //id tmp item in cart
    val skuId: String,
    val stockLevel: BigDecimal?,
    val price: BigDecimal,
    val quantity: BigDecimal,
    val totalPrice: BigDecimal,
    val soldByWeight: Boolean,
    val itemDescription: String,
    val skuDescription: String,
    val itemId: String,
    val categoryId: String,
    val departmentId: String,
    val taxId: String,
    val imageUrl: String?,
    val options: List<Option>,
    val skuOptions: List<SkuOption>
) {

    /**
     * An option may carry a fixed price, a percentage price, both or neither.
     */
    class Option (
        val optionValueId: String,
        val type: McOptionValueType,
        val price: BigDecimal?,
        val percentagePrice: BigDecimal?,
        val optionValueDescription: String,
    )

    class SkuOption (
        val optionValueId: String,
        val optionValueDescription: String,
    )

}
