/*
 * One nullable Boolean per ItemQueryFilter field name, all null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ItemQueryFilterFields(
    val description: Boolean? = null,
    val descriptionLabel: Boolean? = null,
    val skuDescriptionLabel: Boolean? = null
)
