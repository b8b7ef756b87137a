/*
 * Keeps a paged query of points programs for the list screen. The query subject calls the
 * repository with page and size, records exposes its results, refresh reloads it, and onCleared
 * releases it with the view model.
 */
package com.torvifen.fidelity.ui.pointsProgram.list

import com.torvifen.mc.common.rxjava2.QuerySubject
import com.torvifen.mc.model.mc.PointsProgram
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.repository.fi.FiPointsProgramRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class PointProgramsViewModel @Inject constructor(private val repo: FiPointsProgramRepository) : BaseViewModel() {

    /**
     * The query takes no extra parameter (Unit), so the third lambda argument is ignored.
     */
    private val querySubject = QuerySubject<PointsProgram, Unit> { page, size, _ -> repo.getPointsPrograms(page, size) }

    val records: Observable<McQueryResult<PointsProgram>> get() = querySubject.records()

    override fun onCleared() {
        // Released before the base class clears its own state.
        querySubject.onCleared()
        super.onCleared()
    }

    fun refresh() {
        // The refresh runs only once subscribed; its results come out through records, not through
        // this call.
        querySubject.refresh().subscribe().thenDispose()
    }

}
