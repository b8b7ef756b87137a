/*
 * Mirrors VariationType with the same four constants in the same order.
 */
package com.torvifen.mc.model.mc

enum class McVariationType {
    CUSTOMER,
    ORGANIZATION,
    FIDELITY_CIRCUIT,
    ROUNDING
}
