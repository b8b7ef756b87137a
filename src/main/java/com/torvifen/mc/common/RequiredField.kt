package com.torvifen.mc.common

import com.torvifen.mc.model.result.McException

inline fun <T> T?.requiredField(name: String? = null): T {
    if (this == null) {
        throw McException.NullField(name)
    }
    return this
}

/**
 * The same check as [requiredField], with the value passed as an argument: `requiredField(x, "name")`.
 */
@JvmName("requiredFieldOf")
inline fun <T> requiredField(value: T?, field: String? = null): T = value.requiredField(field)

inline fun <T> T?.requiredFieldIf(name: String? = null, requireIf: () -> Boolean): T? {
    // The condition is checked first, so a null is accepted whenever requireIf returns false.
    if (requireIf() && this == null) {
        throw McException.NullField(name)
    }
    return this
}
