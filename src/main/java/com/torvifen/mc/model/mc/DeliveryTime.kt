/*
 * One delivery slot, with a shipping flag and an optional available amount and quantity.
 */
package com.torvifen.mc.model.mc

import org.joda.time.DateTime
import java.math.BigDecimal

data class DeliveryTime(
        val time: DateTime,
        val availableForShipping: Boolean,
        val availableAmount: BigDecimal?,
        val availableQuantity: BigDecimal?
)
