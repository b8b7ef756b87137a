/*
 * Holds the profile screen's customer state and sends each edit to the repository. A
 * ViewStateSubject loads the customer from the repository and exposes it through getViewState.
 * Each update method passes the repository result through successConcatMap, which refreshes the
 * subject and maps the outcome to a Unit success. The caller therefore gets success only after the
 * reload has been chained on. The subject is released in onCleared.
 */
package com.torvifen.mc.ui.profile

import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.repository.mc.McProfileRepository
import com.torvifen.mc.ui.base.BaseViewModel

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

class McProfileViewModel @Inject internal constructor(private val repository: McProfileRepository) : BaseViewModel() {
    // On refresh the loaded customer replaces the current one
    private val viewStateSubject = ViewStateSubject({ repository.customer }, { _: McCustomer, s: McCustomer -> s })

    /**
     * This is null while no view state is loaded, and also when the loaded customer has no
     * address.
     */
    val address: Address?
        get() = viewStateSubject.viewState?.address

    fun getStripeEphemeralKey(apiVersion: String): Observable<ResponseBody> = repository.getStripeEphemeralKey(apiVersion)

    fun getViewState(): Observable<McViewStateResult<McCustomer>> = viewStateSubject.viewStateObservable

    fun refresh() {
        // The emitted value is discarded, because observers get the new customer through
        // getViewState. The subscription is handed to the base class's thenDispose.
        viewStateSubject.refresh().subscribe().thenDispose()
    }

    /**
     * A null address is passed to the repository unchanged. The refresh runs only on the success
     * path of successConcatMap.
     */
    fun updateAddress(address: Address?): Observable<McResult<Unit>> {
        return repository
            .updateAddress(address)
            .successConcatMap { viewStateSubject.refresh().map { Unit.toMcSuccess() } }
    }

    fun updateLotteryCode(lotteryCode: String?): Observable<McResult<Unit>> {
        return repository
            .updateLotteryCode(lotteryCode)
            .successConcatMap { viewStateSubject.refresh().map { Unit.toMcSuccess() } }
    }

    fun updateName(name: String?): Observable<McResult<Unit>> {
        return repository.updateCustomerName(name).successConcatMap { viewStateSubject.refresh().map { Unit.toMcSuccess() } }
    }

    fun updatePhone(phone: String?): Observable<McResult<Unit>> {
        return repository
            .updateCustomerPhone(phone)
            .successConcatMap { viewStateSubject.refresh().map { Unit.toMcSuccess() } }
    }

    override fun onCleared() {
        // The subject is cleared before the base class's own cleanup runs.
        viewStateSubject.onCleared()
        super.onCleared()
    }
}
