/*
 * Passes the welcome screen's Facebook login and try-it requests straight to the auth repository,
 * returning each as a stream of AuthState results that the fragment subscribes to.
 */
package com.torvifen.mc.ui.auth.welcome

import androidx.lifecycle.ViewModel
import com.facebook.login.LoginResult
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McAuthRepository
import io.reactivex.Observable
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
    private val authRepository: McAuthRepository
) : ViewModel() {

    fun facebookLogin(loginResult: Observable<McResult<LoginResult>>): Observable<McResult<AuthState>> {
        return authRepository.facebookLogin(loginResult)
    }

    fun tryIt(): Observable<McResult<AuthState>> {
        return authRepository.tryIt()
    }

}
