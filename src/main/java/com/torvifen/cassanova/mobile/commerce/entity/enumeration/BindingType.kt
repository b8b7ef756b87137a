/*
 * Whether a binding is optional or mandatory; exactly two values.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class BindingType {
    OPTIONAL,
    MANDATORY
}
