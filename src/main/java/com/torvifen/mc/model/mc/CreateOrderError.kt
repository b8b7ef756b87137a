/*
 * Describes one order failure by its code, optionally tied to a SKU and row numbers.
 */
package com.torvifen.mc.model.mc

data class CreateOrderError(
        val code: CreateOrderErrorCode,
        val idSku: String?,
        val rowNumbers: List<Int>?
)
