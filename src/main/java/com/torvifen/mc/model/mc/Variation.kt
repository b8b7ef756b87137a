/*
 * Pairs a McVariationType with a BigDecimal variation amount.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

class Variation(
    val type: McVariationType,
    val variation: BigDecimal
)
