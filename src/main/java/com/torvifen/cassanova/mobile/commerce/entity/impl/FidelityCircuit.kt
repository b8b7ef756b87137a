/*
 * Holds one optional BigDecimal variation, which is null unless supplied.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

data class FidelityCircuit(
        val variation: BigDecimal? = null
)
