package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * One error of a rejected order: the code (a CreateOrderErrorCode name), and the SKU and bill rows it is about.
 */
data class ExternalOrdersError(
    val code: String? = null,
    val idSku: String? = null,
    val rowNumbers: List<Int>? = null
)
