/*
 * Product display data: price is kept as text, and imageUrl may be null.
 */
package com.torvifen.mc.model.mc

data class Product(
    val id: String,
    val description: String,
    val imageUrl: String?,
    val price: String
)
