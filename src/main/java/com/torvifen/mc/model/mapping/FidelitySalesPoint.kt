package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPoint

internal val FidelitySalesPoint.address: String get() {
    // Missing parts become empty strings, so separators remain and spaces may repeat.
    return ((street ?: "") + " " + (zipcode ?: "") + " " +
            (city ?: "") + " " + (district ?: "") + " " +
            (country ?: ""))
}

/**
 * The same text as [address], for callers that read it as a function.
 */
@JvmName("getAddressText")
fun FidelitySalesPoint.getAddress(): String = address
