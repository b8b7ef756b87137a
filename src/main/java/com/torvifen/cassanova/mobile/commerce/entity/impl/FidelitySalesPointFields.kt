/*
 * Holds an optional Boolean flag for each listed property, plus nested objects of the sibling
 * field classes for the linked records, with every value defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * As a data class it gets equals, copy and toString from these values, and named arguments let
 * callers set only the flags they need, so null stays distinct from false.
 */
data class FidelitySalesPointFields(
    val id: Boolean? = null,
    val idSalesPoint: Boolean? = null,
    val name: Boolean? = null,

    val latitude: Boolean? = null,
    val longitude: Boolean? = null,
    val street: Boolean? = null,
    val city: Boolean? = null,
    val zipcode: Boolean? = null,
    val district: Boolean? = null,
    val country: Boolean? = null,

    val phoneNumber: Boolean? = null,
    val email: Boolean? = null,

    val image: Boolean? = null,

    val fidelityAccount: FidelityAccountFields? = null,
    val salesPoint: SalesPointFields? = null,

    val customerDeviceSubscription: AppCustomerDeviceFidelitySalesPointFields? = null,

    val documentsLimitExceeded: Boolean? = null
)
