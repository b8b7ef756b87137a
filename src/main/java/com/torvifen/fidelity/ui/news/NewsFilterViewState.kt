/*
 * Holds the news filter as one entry per sales point, each with its own selection flag. A state
 * built from sales points starts with every entry selected.
 */
package com.torvifen.fidelity.ui.news

import com.torvifen.mc.model.fi.FiSalesPointDetail

data class NewsFilterViewState(
    val filter: List<SalesPoint>
) {
    /**
     * This is also true for an empty list, because all() holds when there is nothing to check.
     */
    val allSelected: Boolean = filter.all { it.selected }

    data class SalesPoint(
        val salesPointId: Long,
        val fidelitySalesPointId : Long,
        val selected: Boolean,
        val name: String,
        val image: String?,
        val address: String
    )

    companion object {
        fun fromSalesPoints(
            salesPoints: List<FiSalesPointDetail>
        ): NewsFilterViewState = NewsFilterViewState(
                filter = salesPoints.map { salesPoint ->
                    SalesPoint(salesPoint.salesPointId, salesPoint.fidelitySalesPointId, true, salesPoint.name, salesPoint.image, salesPoint.address)
                }
            )
    }
}
