/*
 * Holds one customer's personal, tax, address and contact data, four decimal variation values and
 * organization, account and sales point links; every field is nullable and defaults to null, so
 * callers name only known fields.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.CustomerGender
import com.torvifen.commons.util.date.Datetime
import java.math.BigDecimal

/**
 * Equality compares every field, and BigDecimal.equals also compares scale, so variation1 of 1.0
 * differs from 1.00.
 */
data class Customer (
    val idOrganization: String? = null,
    val name: String? = null,
    val dateOfBirth: Datetime? = null,
    val gender: CustomerGender? = null,
    val vatNumber: String? = null,
    val taxCode: String? = null,
    val street: String? = null,
    val city: String? = null,
    val zipcode: String? = null,
    val district: String? = null,
    val country: String? = null,
    val phoneNumber: String? = null,
    val lotteryCode: String? = null,
    val email: String? = null,
    val variation1: BigDecimal? = null,
    val variation2: BigDecimal? = null,
    val variation3: BigDecimal? = null,
    val variation4: BigDecimal? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
