/*
 * Carries three optional string lists, each null unless given at construction.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ItemQueryFilter(
    val description: List<String>? = null,
    val descriptionLabel: List<String>? = null,
    val skuDescriptionLabel: List<String>? = null
)
