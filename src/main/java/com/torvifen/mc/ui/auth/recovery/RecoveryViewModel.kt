/*
 * Passes recovery requests straight to the auth repository and keeps no state of its own.
 */
package com.torvifen.mc.ui.auth.recovery

import androidx.lifecycle.ViewModel
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McAuthRepository
import io.reactivex.Observable
import javax.inject.Inject

class RecoveryViewModel @Inject constructor(private val repository: McAuthRepository) : ViewModel() {

    fun recoveryPassword(email: String): Observable<McResult<Unit>> = repository.recoverPassword(email)
}
