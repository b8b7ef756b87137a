/*
 * Holds the points program detail state for one program. init builds a ViewStateSubject from a
 * repository loader and DetailFirstSelector, which keeps the newly loaded detail. viewState and
 * refresh both read it, so init must run first.
 */
package com.torvifen.fidelity.ui.pointsProgram.detail

import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.mc.PointsProgramDetail
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.fi.FiPointsProgramRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class PointsProgramDetailViewModel @Inject constructor(
    private val repo: FiPointsProgramRepository,
) : BaseViewModel() {

    /**
     * Because this is lateinit, reading viewState or calling onCleared before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewStateSubject: ViewStateSubject<PointsProgramDetail>

    val viewState: Observable<McViewStateResult<PointsProgramDetail>> get() = viewStateSubject.viewStateObservable

    fun init(pointsProgramId: Long) {
        // The loader lambda captures pointsProgramId, so every load and refresh asks for the same
        // program. Calling init again replaces the subject.
        viewStateSubject = ViewStateSubject({ repo.getPointsProgramDetail(pointsProgramId) }, DetailFirstSelector)
    }

    public override fun onCleared() {
        viewStateSubject.onCleared()
        super.onCleared()
    }

    fun refresh() {
        // Subscribes to the refresh call and hands the subscription to thenDispose.
        viewStateSubject
            .refresh()
            .subscribe()
            .thenDispose()
    }
}
