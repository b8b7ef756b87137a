/*
 * Updates the customer's address by first fetching the current customer from the network profile.
 * It then copies that customer with the five address fields taken from the given Address and sends
 * the copy through updateCustomer. The update's result is mapped to a Unit result by
 * UnitResultMapper.
 */
package com.torvifen.mc.repository.mc

import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.NetworkSource

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

import com.torvifen.mc.repository.mc.McProfileRepository.UnitResultMapper

@Reusable
class McAddressRepository @Inject constructor(
    private val network: NetworkSource
) {

    fun updateCustomerAddress(address: Address): Observable<McResult<Unit>> =
        network.profile.customer.successConcatMap { customer ->
            network.profile.updateCustomer(
                    customer.copy(customer = customer.customer?.copy(
                            street   = address.street,
                            city     = address.city,
                            zipcode  = address.zipCode,
                            district = address.district,
                            country  = address.country
                    ))
            ).successConcatMap(UnitResultMapper)
        }

}
