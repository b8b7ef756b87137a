/*
 * Pairs an image URL with an item id, plus nullable own, account and sales point ids.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ItemImage(

    val idItem: String? = null,
    val imageUrl: String? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null

)
