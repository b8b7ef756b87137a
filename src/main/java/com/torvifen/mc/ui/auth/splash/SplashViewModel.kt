/*
 * A thin ViewModel that passes the splash screen's initialisation and logout requests to
 * McAuthRepository and returns its Observables unchanged.
 */
package com.torvifen.mc.ui.auth.splash

import androidx.lifecycle.ViewModel
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McAuthRepository
import io.reactivex.Observable
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val repository: McAuthRepository
) : ViewModel() {

    /**
     * The result carries the AuthState that decides which screen opens next.
     */
    fun initApp(): Observable<McResult<AuthState>> = repository.initApp()

    fun logout(): Observable<McResult<Unit>> = repository.logout()
}
