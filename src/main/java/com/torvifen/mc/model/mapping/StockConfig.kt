package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.impl.StockConfig

/**
 * Filter the list of stock configs removing not compatible ones with the sales point.
 * @param idSalesPoint the id of the sales point.
 * @return a list of compatible stock configs.
 */
fun List<StockConfig>.filterStockConfigBySalesPoint(idSalesPoint: Long): List<StockConfig> {
    // Unlike prices, a null sales point is not treated as a wildcard here.
    return filter { it.idSalesPoint == idSalesPoint }
}
