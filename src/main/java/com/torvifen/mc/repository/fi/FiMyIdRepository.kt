package com.torvifen.mc.repository.fi

import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McCommonRepository

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Repository that is used by fidelity features only for the `myId` part.
 */
@Reusable
class FiMyIdRepository
/**
 * Delegates to the common repository so the customer shown matches the rest of the app.
 */
@Inject constructor(private val commonRepository: McCommonRepository) {

    /*
     * public interface.
     */

    fun getCustomer(): Observable<McResult<McCustomer>> = commonRepository.customer

}
