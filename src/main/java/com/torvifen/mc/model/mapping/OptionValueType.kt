/*
 * Maps each backend OptionValueType to the McOptionValueType constant of the same name.
 */
package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.OptionValueType
import com.torvifen.mc.model.mc.McOptionValueType

fun OptionValueType.toMcOptionValueType(): McOptionValueType {
    // No else branch, so a new constant cannot pass through unmapped.
    return when (this) {
        OptionValueType.POSITIVE -> McOptionValueType.POSITIVE
        OptionValueType.NEGATIVE -> McOptionValueType.NEGATIVE
        OptionValueType.NEUTRAL -> McOptionValueType.NEUTRAL
    }
}
