/*
 * Immutable holder of an option value id, two BigDecimal prices and a nested OptionValue.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

data class BillItemOptionValue(
    val idOptionValue: String? = null,
    val price: BigDecimal? = null,
    val percentagePrice: BigDecimal? = null,
    val optionValue: OptionValue? = null
)
