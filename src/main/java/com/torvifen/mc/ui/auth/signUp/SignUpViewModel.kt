/*
 * Sign-up view model that passes the email and password straight to the auth repository and
 * returns its result Observable unchanged.
 */
package com.torvifen.mc.ui.auth.signUp

import androidx.lifecycle.ViewModel
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McAuthRepository
import io.reactivex.Observable
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val authRepository: McAuthRepository
) : ViewModel() {

    fun signUp(email: String, password: String): Observable<McResult<AuthState>> =
        authRepository.signUp(email, password)

}
