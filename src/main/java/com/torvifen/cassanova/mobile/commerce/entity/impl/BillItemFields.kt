/*
 * Mirrors BillItem property for property, swapping each scalar for a nullable Boolean and each
 * nested object for its own Fields type; every property defaults to null, so unset is neither true
 * nor false.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class BillItemFields (
    val idItem : Boolean? = null,
    val idSku : Boolean? = null,
    val idCategory : Boolean? = null,
    val idDepartment : Boolean? = null,
    val idTax : Boolean? = null,
    val rowNumber : Boolean? = null,
    val quantity : Boolean? = null,
    val price : Boolean? = null,
    val percentageVariation : Boolean? = null,
    val variationType : Boolean? = null,
    val subtotal : Boolean? = null,
    val shippingCost : Boolean? = null,
    val note : Boolean? = null,
    val itemOptionValues : BillItemOptionValueFields? = null,
    val sku : SkuFields? = null
)
