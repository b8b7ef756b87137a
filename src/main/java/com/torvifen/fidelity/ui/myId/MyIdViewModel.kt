/*
 * Supplies MyIdFragment with view states built from the repository's customer, which is passed
 * through successMap with CustomerToIdViewState.
 */
package com.torvifen.fidelity.ui.myId

import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.fi.FiMyIdRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.CustomerToIdViewState

class MyIdViewModel @Inject constructor(
    private val repository: FiMyIdRepository
) : BaseViewModel() {

    /**
     * The first lambda is the load source; the second is given two states and keeps the first.
     */
    private val viewStateSubject = ViewStateSubject<MyIdViewState>(
        {
            repository.getCustomer().successMap(CustomerToIdViewState)
        },
        { s: MyIdViewState, _: MyIdViewState -> s }
    )

    val viewState: Observable<McViewStateResult<MyIdViewState>>
        get() = viewStateSubject.viewStateObservable

    /**
     * Subscribes to the subject's refresh; new states are read from viewState, not from this call.
     */
    fun refresh() {
        viewStateSubject.refresh().subscribe()
            .thenDispose()
    }

}
