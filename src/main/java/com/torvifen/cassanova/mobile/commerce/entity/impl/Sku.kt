/*
 * Holds a sku as a data class of read-only properties that all default to null, so callers can set
 * any subset by name.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

public data class Sku(
  val idItem: String? = null,
  val descriptionLabel: String? = null,
  val item: Item? = null,
  val skuOptionValues: List<SkuOptionValue>? = null,
  val stockConfigs: List<StockConfig>? = null,
  val prices: List<Price>? = null,
  val id: String? = null,
  val idAccount: Long? = null,
  val idSalesPoint: Long? = null
)
