/*
 * Converts variation types one-to-one between the entity VariationType enum and McVariationType,
 * in both directions, matching constants by identical names.
 */
package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.VariationType
import com.torvifen.mc.model.mc.McVariationType

fun VariationType.toMcVariationType(): McVariationType {
    // Because this when is used as an expression, it must cover every constant, so a new enum
    // value fails to compile until it is mapped here.
    return when (this) {
        VariationType.CUSTOMER -> McVariationType.CUSTOMER
        VariationType.ORGANIZATION -> McVariationType.ORGANIZATION
        VariationType.FIDELITY_CIRCUIT -> McVariationType.FIDELITY_CIRCUIT
        VariationType.ROUNDING -> McVariationType.ROUNDING
    }
}

fun McVariationType.toModelVariationType(): VariationType {
    return when (this) {
        McVariationType.CUSTOMER -> VariationType.CUSTOMER
        McVariationType.ORGANIZATION -> VariationType.ORGANIZATION
        McVariationType.FIDELITY_CIRCUIT -> VariationType.FIDELITY_CIRCUIT
        McVariationType.ROUNDING -> VariationType.ROUNDING
    }
}
