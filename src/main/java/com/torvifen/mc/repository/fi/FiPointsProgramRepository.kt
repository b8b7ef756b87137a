/*
 * Fetches points programs from the network: the detail request is chained on the login state from
 * preferences. The paged list is scoped to the sales point the customer buys from, as read from
 * local configuration.
 */
package com.torvifen.mc.repository.fi

import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.PointsProgram
import com.torvifen.mc.model.mc.PointsProgramDetail
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject

@Reusable
class FiPointsProgramRepository @Inject constructor(
    private val network: NetworkSource,
    private val local: LocalSource,
    private val preferences: PreferencesSource
) {

    fun getPointsProgramDetail(programId: Long): Observable<McResult<PointsProgramDetail>> {
        // Whatever isLogged() yields is passed as the first argument of the detail request,
        // alongside programId.
        return preferences
            .isLogged()
            .successConcatMap { network.fiPointsPrograms.getPointsProgramDetail(it, programId) }
    }

    fun getPointsPrograms(page: Int, size: Int): Observable<McResult<Page<PointsProgram>>> {
        return local
            .configuration
            .buyFromSalesPoint
            .successConcatMap { network.fiPointsPrograms.getPointsPrograms(page, size, it?.salesPoint?.fidelitySalesPointId) }
    }
}
