/*
 * Mirrors Sku property by property: scalar properties take a Boolean flag, nested ones take the
 * matching Fields type, and each one defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

public data class SkuFields(
  public val idItem: Boolean? = null,
  public val descriptionLabel: Boolean? = null,
  public val item: ItemFields? = null,
  public val skuOptionValues: SkuOptionValueFields? = null,
  public val stockConfigs: StockConfigFields? = null,
  public val prices: PriceFields? = null,
  public val id: Boolean? = null,
  public val idAccount: Boolean? = null,
  public val idSalesPoint: Boolean? = null
)
