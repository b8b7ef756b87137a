/*
 * Exposes the prepaid account list as an observable view state loaded from the credit repository.
 * refresh runs the repository call again. onCleared releases the subject before the base cleanup
 * runs.
 */
package com.torvifen.fidelity.ui.credit.prepaidAccounts

import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.fi.FiPrepaidAccount
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.fi.FiCreditRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class PrepaidAccountsViewModel @Inject constructor(private val repo: FiCreditRepository): BaseViewModel() {

    // Refreshed content replaces the previous one
    private val viewStateSubject = ViewStateSubject<List<FiPrepaidAccount>>(
            { repo.getPrepaidAccounts() },
            { _, s -> s })

    /**
     * Observers read the results from here, not from refresh.
     */
    val viewState: Observable<McViewStateResult<List<FiPrepaidAccount>>>
        get() = viewStateSubject.viewStateObservable

    override fun onCleared() {
        viewStateSubject.onCleared()
        super.onCleared()
    }

    fun refresh() {
        viewStateSubject
                .refresh()
                .subscribe().thenDispose()
    }
}
