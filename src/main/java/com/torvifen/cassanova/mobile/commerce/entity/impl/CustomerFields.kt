/*
 * Holds one nullable Boolean flag for each of the twenty-one customer attributes, each defaulting
 * to null, so a caller can set only the flags it needs by using named arguments.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * As a data class, two instances are equal only when every flag matches, and copy changes chosen
 * flags while keeping the rest.
 */
data class CustomerFields(
    val idOrganization: Boolean? = null,
    val name: Boolean? = null,
    val dateOfBirth: Boolean? = null,
    val gender: Boolean? = null,
    val vatNumber: Boolean? = null,
    val taxCode: Boolean? = null,
    val street: Boolean? = null,
    val city: Boolean? = null,
    val zipcode: Boolean? = null,
    val district: Boolean? = null,
    val country: Boolean? = null,
    val phoneNumber: Boolean? = null,
    val lotteryCode: Boolean? = null,
    val email: Boolean? = null,
    val variation1: Boolean? = null,
    val variation2: Boolean? = null,
    val variation3: Boolean? = null,
    val variation4: Boolean? = null,
    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null
)
