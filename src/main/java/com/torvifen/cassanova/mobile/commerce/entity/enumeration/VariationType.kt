/*
 * Kind of variation: customer, organization, fidelity circuit or rounding.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class VariationType {
    CUSTOMER,
    ORGANIZATION,
    FIDELITY_CIRCUIT,
    ROUNDING
}
