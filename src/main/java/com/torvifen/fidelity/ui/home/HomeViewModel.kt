/*
 * Gives the home screen its account view state. The repository's account loader is fed into a
 * ViewStateSubject, and that subject is released when the view model is cleared.
 */
package com.torvifen.fidelity.ui.home

import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.fi.FiAccount
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.fi.FiHomeRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class HomeViewModel @Inject constructor(private val repository: FiHomeRepository) : BaseViewModel() {

    /**
     * This selector returns its first argument unchanged and ignores the second.
     */
    private object AccountSelector : (FiAccount, FiAccount) -> FiAccount {
        override fun invoke(account: FiAccount, data: FiAccount) = account
    }

    private val viewStateSubject = ViewStateSubject({ repository.getAccount() }, AccountSelector)

    fun getViewState(): Observable<McViewStateResult<FiAccount>> = viewStateSubject.viewStateObservable

    override fun onCleared() {
        viewStateSubject.onCleared()
        super.onCleared()
    }
}
