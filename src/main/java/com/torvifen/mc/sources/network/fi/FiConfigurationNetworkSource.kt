/*
 * Forwards a device id to FiConfigurationApi and returns its Observable of the fidelity account
 * result without transforming it.
 */
package com.torvifen.mc.sources.network.fi

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityAccount
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.fi.api.FiConfigurationApi

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger may share an instance across injections but does not promise a single one.
 */
@Reusable
class FiConfigurationNetworkSource @Inject constructor(
    private val configuration: FiConfigurationApi
) {
    fun getFidelityAccount(idAppCustomerDevice: Long) : Observable<McResult<FidelityAccount>> = configuration.getFidelityAccountConfiguration(idAppCustomerDevice)
}
