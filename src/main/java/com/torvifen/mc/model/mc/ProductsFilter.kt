package com.torvifen.mc.model.mc

/**
 * Products list filter: by category id, by a free text query, or both.
 */
data class ProductsFilter(
    val categoryId: String?,
    val query: String?
)
