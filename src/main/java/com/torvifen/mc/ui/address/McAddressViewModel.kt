/*
 * View model that updates the customer address by delegating straight to McAddressRepository and
 * returning its Observable unchanged.
 */
package com.torvifen.mc.ui.address

import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McAddressRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class McAddressViewModel @Inject constructor(
    private val addressRepository: McAddressRepository
) : BaseViewModel() {

    /**
     * No subscription happens here; the caller must subscribe.
     */
    fun updateCustomerAddress(address: Address): Observable<McResult<Unit>> {
        return addressRepository.updateCustomerAddress(address = address)
    }
}
