/*
 * Singleton function that takes a FidelityCustomer and discards it, so recoverPassword can map its
 * success value to McResult<Unit>.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer

internal class FidelityCustomerIgnoreFunction private constructor(): ((FidelityCustomer) -> Unit) {

    companion object {
        @JvmField
        val instance = FidelityCustomerIgnoreFunction()
    }

    override fun invoke(p1: FidelityCustomer) {}

}
