/*
 * Holds a nullable Boolean flag for each ExternalOrdersWorkingTime property.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ExternalOrdersWorkingTimeFields(
        val start: Boolean? = null,
        val duration: Boolean? = null
)
