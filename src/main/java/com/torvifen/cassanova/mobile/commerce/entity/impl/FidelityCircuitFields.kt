/*
 * Mirrors FidelityCircuit with one nullable Boolean flag for variation.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityCircuitFields(
        val variation: Boolean? = null
)
