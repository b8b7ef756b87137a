/*
 * Singleton function that takes an AppCustomerDevice and discards it, so registerFcm can turn its
 * success value into McResult<Unit>.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCustomerDevice

internal class DeviceIgnoreFunction private constructor(): ((AppCustomerDevice) -> Unit) {

    companion object {
        @JvmField
        val instance = DeviceIgnoreFunction()
    }

    override fun invoke(p1: AppCustomerDevice) {}

}
