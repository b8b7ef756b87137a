/*
 * Type of an option value: positive, negative or neutral.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class OptionValueType {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
