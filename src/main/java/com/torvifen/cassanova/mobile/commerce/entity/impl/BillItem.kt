/*
 * Holds one bill line as an immutable value; amounts are BigDecimal, and option values and SKU
 * nest inside.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.VariationType
import java.math.BigDecimal

/**
 * All fifteen properties default to null; the generated equals compares BigDecimal with its scale,
 * so a price of 1.0 and one of 1.00 make two items unequal.
 */
data class BillItem (
    val idItem : String? = null,
    val idSku : String? = null,
    val idCategory : String? = null,
    val idDepartment : String? = null,
    val idTax : String? = null,
    val rowNumber : Int? = null,
    val quantity : BigDecimal? = null,
    val price : BigDecimal? = null,
    val percentageVariation : BigDecimal? = null,
    val variationType : VariationType? = null,
    val subtotal : Boolean? = null,
    val shippingCost : Boolean? = null,
    val note : String? = null,
    val itemOptionValues : List<BillItemOptionValue>? = null,
    val sku : Sku? = null
)
