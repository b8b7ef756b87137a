/*
 * Immutable record of one option value; every property is nullable with a null default, so an
 * instance can carry any subset of fields.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.OptionValueType

data class OptionValue(
    val idOption: String? = null,
    val valueType: OptionValueType? = null,
    val value: String? = null,
    val position: Int? = null,
    val externalId: String? = null,
    val option: Option? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
