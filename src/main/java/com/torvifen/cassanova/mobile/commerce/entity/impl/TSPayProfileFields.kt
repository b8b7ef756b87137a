/*
 * Holds one nullable Boolean flag for each TSPayProfile property under the same name, every flag
 * defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class TSPayProfileFields(
        val id: Boolean? = null,
        val email: Boolean? = null,
        val description: Boolean? = null,
        val apiKey: Boolean? = null,
        val countryCode: Boolean? = null,
        val idAccount: Boolean? = null,
        val idSalesPoint: Boolean? = null
)
