/*
 * Holds cart items with an optional sales point, minimum order and variation amounts.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

class Cart(
    val items: List<CartItem>,
    val salesPoint: String?,
    val minimumOrderAmount: BigDecimal?,
    val variation: BigDecimal?
)
