/*
 * Loads pages of nearby sales points and prepares a validation summary for a chosen one.
 * getSalesPoints asks a caller-supplied permission source for coarse location. It then chains the
 * last known location, the stored user info and a network query, and maps each returned element
 * into an MpSalesPoint. configureSalesPoints fetches a sales point's details by fidelity id, runs
 * them through validateMpSalesPoint and derives feature flags from the fetched object.
 */
package com.torvifen.mc.repository.mp

import android.Manifest.permission.ACCESS_COARSE_LOCATION

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPoint
import com.torvifen.mc.common.rxjava2.LocationSubject
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.Permission
import com.torvifen.mc.model.mc.Permissions
import com.torvifen.mc.model.mp.MpSalesPoint
import com.torvifen.mc.model.mp.MpSalesPointDetails
import com.torvifen.mc.model.mp.MpSalesPointValidation
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McCommonRepository
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Keeps the local, location, settings and network sources as properties. The permission requester
 * is passed in on each call rather than injected.
 */
class MpSalesPointsRepository @Inject constructor(
    private val local: LocalSource,
    private val location: LocationSubject,
    private val settings: ISettingsSource,
    private val network: NetworkSource,
    preferences: PreferencesSource,
    common: McCommonRepository,
) {

    /**
     * Permissions are requested only through the passed function, so the caller decides how any
     * prompt is shown. page and pageSize are forwarded unchanged to the network query.
     */
    fun getSalesPoints(page: Int, pageSize: Int, permissionsSource: (List<Permission.Requested>) -> Observable<McResult<Permissions>>): Observable<McResult<Page<MpSalesPoint>>> {
        return permissionsSource(listOf(Permission.Requested(ACCESS_COARSE_LOCATION, true))).successConcatMap { permissions ->
            if (permissions.allGranted) {
                // The location is resolved before the user info, and both feed the query. A null
                // location skips the network call entirely.
                location.getLastLocation().successConcatMap { location ->
                    local.configuration.userInfo.successConcatMap { user ->
                        if (location != null) {
                            // Coordinates are sent as decimal strings, for example latitude 45.07
                            // becomes "45.07". The language is sent as the selected language's
                            // toString().
                            network.mpConfiguration.getSalesPoints(
                                latitude = location.latitude.toString(),
                                longitude = location.longitude.toString(),
                                page = page,
                                pageSize = pageSize,
                                language = settings.selectedLanguage.toString(),
                                promotions = null,
                                ud = user.info.serverUri ?: "",
                                priceLists = null,
                                segments = null,
                                localDelivery = user.userSegmentId
                            ).successMap { result ->
                                val list = result.elements.map {
                                    // Every element must carry a salesPoint with a non-null
                                    // fidelitySalesPointId and id, otherwise the !! throws during
                                    // mapping. Name, coordinates and address fall back to empty or
                                    // 0.0.
                                    MpSalesPoint(
                                        fidelitySalesPointId = it.salesPoint!!.fidelitySalesPointId!!,
                                        location = location,
                                        distance = it.distanceFromUser,
                                        details = MpSalesPointDetails(
                                            mpSalesPointId = it.salesPoint!!.id!!,
                                            fidelitySalesPointId = it.salesPoint!!.fidelitySalesPointId!!,
                                            name = it.name ?: "",
                                            latitude = it.latitude ?: 0.0,
                                            longitude = it.longitude ?: 0.0,
                                            address = it.address.orEmpty(),
                                            phoneNumber = it.phoneNumber,
                                            email = it.email,
                                            logoImageId = it.image,
                                        ),
                                        rateInfo = it.rateInfo,
                                    )
                                }
                                // Missing paging metadata defaults to 0. For example, a response
                                // with a null pageCount gives Page.pageCount 0, while elements
                                // still hold the mapped list.
                                Page(
                                    elements = list,
                                    pageCount = result.pageCount ?: 0,
                                    pageSize = result.pageSize ?: 0,
                                    pageIndex = result.pageIndex ?: 0,
                                    totalCount = result.totalCount ?: 0
                                )
                            }
                        } else {
                            // Having no last known location yields a successful empty page with
                            // every count 0, rather than an error.
                            Observable.just(McResult.Success(Page(emptyList(), 0, 0, 0, 0)))
                        }
                    }
                }
            } else {
                // A denial is reported by throwing RequiredPermissionDenied, which lists only
                // ACCESS_COARSE_LOCATION.
                throw McException.RequiredPermissionDenied(listOf(ACCESS_COARSE_LOCATION))
            }
        }
    }

    /**
     * Fetches the details by fidelity id, passes them through validateMpSalesPoint, and then
     * builds an MpSalesPointValidation from the same fetched object.
     */
    fun configureSalesPoints(
        idFidelitySalesPoint: Long,
    ): Observable<McResult<MpSalesPointValidation>> {
        return network.mpConfiguration.getSalesPointDetails(idFidelitySalesPoint).successConcatMap { salesPoint ->
            validateMpSalesPoint(salesPoint).successConcatMap {
                fromCallableResult {
                    // Flags are derived from the fetched sales point. Capacity management is on
                    // when its options object exists, and warehouses when the list is non-empty
                    // (null or empty gives false). Null booleans count as false, segments are
                    // always false, and the whole sales point is kept as mt.
                    MpSalesPointValidation(
                        capacityManagementEnabled = salesPoint.capacityManagementOptions != null,
                        warehouseEnabled = !salesPoint.warehouses.isNullOrEmpty(),
                        alwaysOpen = salesPoint.alwaysOpen ?: false,
                        saleListingEnabled = salesPoint.saleListing ?: false,
                        travelRules = salesPoint.travelRules ?: false,
                        segmentsEnabled = false,
                        salesPointAutomation = salesPoint.salesPointAutomations ?: false,
                        notAlwaysOpen = salesPoint.notAlwaysOpen ?: false,
                        mt = salesPoint
                    )
                }
            }
        }
    }

    /**
     * Wraps Unit regardless of which sales point is passed in.
     */
    private fun validateMpSalesPoint(fidelitySalesPoint: FidelitySalesPoint) = fromCallableResult { Unit }
}
