/*
 * Mirrors StockConfig one-for-one: a nullable Boolean for each scalar property, and nested field
 * types for sku and stockStatus.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class StockConfigFields (
    val idSku : Boolean? = null,
    val sku : SkuFields? = null,
    val stockStatus : StockStatusFields? = null,
    val warningLevel : Boolean? = null,
    val id : Boolean? = null,
    val idAccount : Boolean? = null,
    val idSalesPoint : Boolean? = null
)
