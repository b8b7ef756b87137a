/*
 * Holds nullable Boolean flags for a prize's properties; each stays null unless set.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrizeFields (
        val id: Boolean? = null,
        val name: Boolean? = null,
        val description: Boolean? = null,
        val image: Boolean? = null
)
