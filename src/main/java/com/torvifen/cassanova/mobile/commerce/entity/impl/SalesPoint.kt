/*
 * Groups a sales point's id and country with its account, licenses, external order settings and
 * fidelity sales points, all nullable.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SalesPoint(
        val id: Long? = null,
        val country: String? = null,
        val account: Account? = null,
        val licenses: List<License>? = null,
        val externalOrdersSettings: ExternalOrdersSettings? = null,
        val fidelitySalesPoints: List<FidelitySalesPoint>? = null,
)
