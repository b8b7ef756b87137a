/*
 * Mirrors OptionValueType: positive, negative or neutral, in the same order.
 */
package com.torvifen.mc.model.mc

enum class McOptionValueType {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
