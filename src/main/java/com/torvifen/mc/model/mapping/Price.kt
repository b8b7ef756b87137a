package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.impl.Price
import com.torvifen.mc.model.mc.ProductDetail

/**
 * Filter the list of prices removing not compatible prices with the sales point.
 * @param idSalesPoint the id of the sales point.
 * @return a list of compatible prices.
 */
fun List<Price>.filterPriceBySalesPointAndSalesMode(idSalesPoint: Long): List<Price> {
    return filter {
        // A null sales point means the price applies to every sales point, so it is kept alongside
        // exact matches.
        it.idSalesPoint == null || it.idSalesPoint == idSalesPoint
    }
}

/**
 * Finds the most specific price with match with the sku id.
 * @param skuId an optional id of the sku.
 * @return the most specific price for the sku or null if no prices is found.
 */
fun List<Price>.getPrice(skuId: String?): Price? {
    // With no sku, sku-specific prices are excluded entirely rather than ranked lower.
    return if (skuId == null) {
        filter { it.idSku == null }
    } else {
        filter { it.idSku == skuId || it.idSku == null }
    }
        .sortedWith(compareBy(
            { it.idSalesMode != null },
            { it.idSku == null },
            { it.idSalesPoint == null }
        )).firstOrNull()
}

/**
 * Map the [Price] to the [ProductDetail.Price]
 */
fun Price.toProductPrice(): ProductDetail.Price? {
    val salePrice = price
    val salePercentagePrice = percentagePrice
    return when {
        // A fixed price takes precedence over a percentage one when both are set.
        salePrice != null ->  ProductDetail.Price(salePrice, false)
        salePercentagePrice != null -> ProductDetail.Price(salePercentagePrice, true)
        else -> null
    }
}
