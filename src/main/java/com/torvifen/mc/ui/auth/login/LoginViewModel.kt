/*
 * A thin view model for login that holds no state and hands back the repository's observable
 * unchanged, so the caller decides when to subscribe.
 */
package com.torvifen.mc.ui.auth.login

import androidx.lifecycle.ViewModel
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McAuthRepository
import io.reactivex.Observable
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val authRepository: McAuthRepository,
) : ViewModel() {

    fun login(email: String, password: String): Observable<McResult<AuthState>> {
        return authRepository.login(email, password)
    }

}
