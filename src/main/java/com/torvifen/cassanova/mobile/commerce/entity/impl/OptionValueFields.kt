/*
 * Pairs a nullable Boolean with each option-value property and nests OptionFields for option;
 * every field defaults to null, so callers pass only those they need.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class OptionValueFields(
    val idOption        : Boolean? = null,
    val valueType       : Boolean? = null,
    val value           : Boolean? = null,
    val position        : Boolean? = null,
    val externalId      : Boolean? = null,
    val option          : OptionFields? = null,
    val id              : Boolean? = null,
    val idAccount       : Boolean? =null,
    val idSalesPoint: Boolean?=null
)
