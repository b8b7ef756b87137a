/*
 * Exposes the sales point screen state to a fragment and forwards its actions to
 * FiSalesPointsRepository. The first getViewState call builds one ViewStateSubject, whose loader
 * maps the repository's sales points into SalesPointsViewState. updateViewState and
 * configureSalesPoints then work against that subject, so getViewState must run before them or the
 * lateinit access throws. Configuring reads the subject's current state and sends its
 * ConfigureSalesPoints form to the repository.
 */
package com.torvifen.fidelity.ui.salesPoints

import androidx.lifecycle.ViewModel
import arrow.core.Either
import com.torvifen.mc.common.rxjava2.justExceptionResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.fi.FiSalesPointValidation
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.mc.Permission
import com.torvifen.mc.model.mc.Permissions
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.fi.FiSalesPointsRepository
import io.reactivex.Observable
import javax.inject.Inject

class SalesPointsViewModel @Inject constructor(
    private val repo: FiSalesPointsRepository
) : ViewModel() {

    private lateinit var viewStateSubject: ViewStateSubject<SalesPointsViewState>

    /**
     * Each successful result from repo.getSalesPoints is wrapped with the secondary
     * SalesPointsViewState constructor, and the permission source is passed through untouched.
     */
    private fun getObservableViewState(permissionsSource: (List<Permission.Requested>) -> Observable<McResult<Permissions>>) =
            repo.getSalesPoints(permissionsSource).successMap { SalesPointsViewState(it) }

    /**
     * The latest caller's source, so permissions are asked through the live fragment and a
     * destroyed one is not kept.
     */
    private lateinit var permissionsSource: (List<Permission.Requested>) -> Observable<McResult<Permissions>>

    fun getViewState(permissionsSource: (List<Permission.Requested>) -> Observable<McResult<Permissions>>): Observable<McViewStateResult<SalesPointsViewState>> {
        // Later calls return the same subject, which asks through the newest permissionsSource.
        this.permissionsSource = permissionsSource
        if (!::viewStateSubject.isInitialized) {
            // The second lambda returns its second argument and ignores the first, so each new
            // state replaces the old one whole.
            viewStateSubject =
                    ViewStateSubject(
                            { getObservableViewState { this.permissionsSource(it) } },
                            { _, newState -> newState }
                    )
        }
        return viewStateSubject.viewStateObservable
    }

    override fun onCleared() {
        super.onCleared()
        // Guarded because a ViewModel whose getViewState was never called has no subject to clear.
        if (::viewStateSubject.isInitialized) viewStateSubject.onCleared()
    }

    fun updateViewState(block: (SalesPointsViewState) -> SalesPointsViewState): Observable<McResult<Unit>> = viewStateSubject.update(block)

    /**
     * Only returns the repository's result; nothing here pushes into the subject.
     */
    fun refresh(): Observable<McResult<Unit>> = repo.updateConfiguration()

    /**
     * When the subject holds no state, no request is sent and the caller gets an exception result
     * carrying McException.NullField("viewState").
     */
    fun configureSalesPoints(): Observable<McResult<Either<FiSalesPointValidation, AuthState>>> = viewStateSubject.viewState?.toConfigureSalesPoints()?.let { repo.configureSalesPoints(it) } ?: justExceptionResult(
            McException.NullField("viewState")
    )

    /**
     * configureSalesPoints sits inside the lambda, so the view state is read only when that lambda
     * runs after clearCart's result, not at call time.
     */
    fun clearCartAndConfigureSalesPoints(): Observable<McResult<Either<FiSalesPointValidation, AuthState>>> = repo.clearCart().successConcatMap { configureSalesPoints() }

}
