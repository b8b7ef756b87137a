/*
 * Holds the sales point screen's state: the cart size and a list of sales points with buy-from and
 * notify-from flags, built from FiSalesPoints. buyFrom and notifiedFrom return edited copies, and
 * toConfigureSalesPoints turns the current flags into the ConfigureSalesPoints request. A private
 * anyNotifiedFrom flag records whether notify flags were set explicitly. It decides whether
 * buyFrom also moves the notify flag, and it is kept out of equality and hashing.
 */
package com.torvifen.fidelity.ui.salesPoints

import com.torvifen.fidelity.R
import com.torvifen.mc.common.metersToDistanceString
import com.torvifen.mc.model.fi.FiSalesPoints
import com.torvifen.mc.model.mc.ConfigureSalesPoints
import com.torvifen.mc.singleton.getString
import java.math.BigDecimal

data class SalesPointsViewState(
    val cartSize: BigDecimal,
    val salesPoints: List<SalesPoint>,
    private val anyNotifiedFrom: Boolean = salesPoints.any { it.notifiedFrom }
) {
    // Always true; no constructor argument can change it.
    val showSelectedSalesPoint: Boolean = true
    // Evaluated once at construction from the first point with buyFrom set, falling back to "-"
    // when none is, and formatted with the sales_point_selected resource.
    val selectedSalesPoint =
            getString(
                    R.string.sales_point_selected,
                    salesPoints.firstOrNull { it.buyFrom }?.name ?: "-"
            )

    data class SalesPoint(
        val salesPointId: Long,
        val fidelitySalesPointId: Long,
        val mobileCommerceEnabled: Boolean,
        val distance: String?,
        val name: String,
        val address: String,
        val imageUrl: String?,
        val buyFrom: Boolean,
        val notifiedFrom: Boolean
    ) {
        // Two points are equal only when all nine constructor fields match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SalesPoint
            if (salesPointId != other.salesPointId) return false
            if (fidelitySalesPointId != other.fidelitySalesPointId) return false
            if (mobileCommerceEnabled != other.mobileCommerceEnabled) return false
            if (distance != other.distance) return false
            if (name != other.name) return false
            if (address != other.address) return false
            if (imageUrl != other.imageUrl) return false
            if (buyFrom != other.buyFrom) return false
            return notifiedFrom == other.notifiedFrom
        }

        // Starts at 17 and folds in the same nine fields with factor 31, with a null distance or
        // imageUrl adding 0, so equal points hash equally.
        override fun hashCode(): Int {
            var result = 17
            result = 31 * result + salesPointId.hashCode()
            result = 31 * result + fidelitySalesPointId.hashCode()
            result = 31 * result + mobileCommerceEnabled.hashCode()
            result = 31 * result + (distance?.hashCode() ?: 0)
            result = 31 * result + name.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + buyFrom.hashCode()
            result = 31 * result + notifiedFrom.hashCode()
            return result
        }
    }

    // distance is converted from meters with metersToDistanceString and stays null when absent;
    // anyNotifiedFrom falls to its default, so it is true if any incoming point is already
    // notified.
    constructor(
        salesPoints: FiSalesPoints
    ) : this(
            cartSize = salesPoints.cartSize,
            salesPoints =
                    salesPoints.salesPoints.map { fiSalesPoint ->
                        SalesPoint(
                                salesPointId = fiSalesPoint.salesPointId,
                                fidelitySalesPointId = fiSalesPoint.fidelitySalesPointId,
                                mobileCommerceEnabled = fiSalesPoint.mobileCommerceEnabled,
                                distance = fiSalesPoint.distance?.metersToDistanceString(),
                                name = fiSalesPoint.name,
                                address = fiSalesPoint.address,
                                imageUrl = fiSalesPoint.imageUrl,
                                buyFrom = fiSalesPoint.buyFrom,
                                notifiedFrom = fiSalesPoint.notifiedFrom
                        )
                    }
    )

    // anyNotifiedFrom is not part of equality
    override fun equals(other: Any?): Boolean {
        // selectedSalesPoint is derived from salesPoints and showSelectedSalesPoint is fixed, so
        // comparing cartSize and salesPoints also decides them.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SalesPointsViewState
        if (cartSize != other.cartSize) return false
        if (salesPoints != other.salesPoints) return false
        return true
    }

    // Uses the same two fields as equals, keeping hashing consistent with it.
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + cartSize.hashCode()
        result = 31 * result + salesPoints.hashCode()
        return result
    }

    // Sets buyFrom only on points with the given id, so an unknown id leaves none selected. While
    // anyNotifiedFrom is false, notify follows the selection. With points 1, 2 and 3 and none
    // notified, buyFrom(2) notifies only 2. Because the copy keeps anyNotifiedFrom false, a later
    // buyFrom(3) moves notify to 3.
    fun buyFrom(salesPointId: Long) =
            copy(
                    salesPoints =
                            salesPoints.map {
                                it.copy(
                                        buyFrom = it.salesPointId == salesPointId,
                                        notifiedFrom =
                                                if (!anyNotifiedFrom) it.salesPointId == salesPointId
                                                else it.notifiedFrom
                                )
                            }
            )

    // anyNotifiedFrom becomes true even when notify is false, so from then on buyFrom leaves every
    // notify flag as it is.
    fun notifiedFrom(salesPointId: Long, notify: Boolean) =
            copy(
                    salesPoints =
                            salesPoints.map {
                                if (it.salesPointId == salesPointId)
                                        it.copy(notifiedFrom = notify)
                                else it
                            },
                    anyNotifiedFrom = true
            )

    // Each point lands in exactly one of the two notify lists; buyFromSalesPointId is null when no
    // point has buyFrom set.
    fun toConfigureSalesPoints(): ConfigureSalesPoints {
        // The notify lists use fidelitySalesPointId, while the buy-from choice uses salesPointId.
        val fiMemberSalesPointIds1 = salesPoints.filter { it.notifiedFrom }.map { it.fidelitySalesPointId }
        val fiMemberSalesPointIds2 = salesPoints.filter { !it.notifiedFrom }.map { it.fidelitySalesPointId }
        // When nothing is notified, notify only from the first sales point
        return ConfigureSalesPoints(
                buyFromSalesPointId = salesPoints.find { it.buyFrom }?.salesPointId,
                notifyFromFidelitySalesPointIds =
                        if (fiMemberSalesPointIds1.any()) {
                            fiMemberSalesPointIds1
                        } else {
                            // Only index 0 survives the filter. With fidelity ids 10, 20 and 30
                            // and none notified, notify is [10] and the matching fallback below
                            // gives [20, 30]. An empty list gives two empty lists.
                            salesPoints
                                    .mapIndexed { index, fiSalesPoint ->
                                        if (index == 0) fiSalesPoint else null
                                    }
                                    .filterNotNull()
                                    .map { it.fidelitySalesPointId }
                        },
                notNotifyFromFidelitySalesPointIds = if (fiMemberSalesPointIds1.any()) {
                    fiMemberSalesPointIds2
                } else {
                    // Mirrors the fallback above by keeping every point except the first.
                    salesPoints
                            .mapIndexed { index, fiSalesPoint ->
                                if (index == 0) null else fiSalesPoint
                            }
                            .filterNotNull()
                            .map { it.fidelitySalesPointId }
                }
        )
    }
}
