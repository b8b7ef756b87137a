/*
 * Pairs a SKU id with stock level and outgoing quantity, which may both be absent.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

data class SkuStock(val skuId: String, val stockStatus: StockStatus?) {
    data class StockStatus(val stockLevel: BigDecimal, val outgoingQuantity: BigDecimal)
}
