/*
 * Holds whether a quantity can be added, with stock, in-cart and addable amounts.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

class CartAvailability(
    val canAdd: Boolean,
    val stockLevel: BigDecimal,
    val alreadyInCart: BigDecimal,
    val addable: BigDecimal
)
