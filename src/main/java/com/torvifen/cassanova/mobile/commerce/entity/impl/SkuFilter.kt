/*
 * Holds sku filter criteria as nullable lists, flags or a nested filter, all defaulting to null,
 * so a default instance sets none.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

public data class SkuFilter(
  val id: List<String>? = null,
  val notId: List<String>? = null,
  val idAccount: List<Long>? = null,
  val idSalesPoint: List<Long>? = null,
  val idSalesPointIsNull: Boolean? = null,
  val accountAndLocal: AccountAndLocalFilter? = null
)
