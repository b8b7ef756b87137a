/*
 * Turns the Facebook SDK login flow into RxJava streams backed by one BehaviorSubject that holds
 * the current login state. startFacebookLogin publishes RUNNING and starts the login from the
 * fragment. The hosting fragment must pass its activity results to onActivityResult so that
 * callbackManager can deliver them to the callback registered at construction, which publishes
 * COMPLETED with the LoginResult, or an error. getLoginResultObservable reduces that state to
 * completed logins only. The fragment is held weakly, so a start after it has been collected
 * yields an error result.
 */
package com.torvifen.mc.common.rxjava2

import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.lang.ref.WeakReference

class FacebookLoginSubject(fragment: Fragment) {

    class StatusLoginResult(val status: LoginStatus, val loginResult: LoginResult?)

    enum class LoginStatus {
        IDLE,
        RUNNING,
        COMPLETED
    }

    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * As a BehaviorSubject it replays its latest state, so a new subscriber starts from the most
     * recent login state.
     */
    val statusSubject: BehaviorSubject<McResult<StatusLoginResult>> = BehaviorSubject.create()

    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onError(exception: FacebookException) {
                statusSubject.onNext(exception.toMcError())
            }

            override fun onCancel() {
                statusSubject.onNext(McException.FacebookLoginCanceled.toMcError())
            }

            override fun onSuccess(loginResult: LoginResult) {
                statusSubject.onNext(McResult(StatusLoginResult(LoginStatus.COMPLETED, loginResult)))
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding the registered callback never fires and the state stays RUNNING.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun startFacebookLogin(): Observable<McResult<Unit>> {
        // Runs on the IO scheduler by default, and the "Null fragment" throwable comes back as an
        // error result rather than as onError.
        return fromCallableResult {
            val fragment = fragmentRef.get() ?: throw Throwable("Null fragment")
            // When there is no state yet, or successOrNull yields nothing, the status counts as
            // IDLE and a login is started.
            val status = statusSubject.value?.successOrNull()?.status ?: LoginStatus.IDLE
            // A login that is already running is not started again.
            when (status) {
                LoginStatus.RUNNING -> {
                }
                else -> {
                    // RUNNING is published before the SDK call so that a second start during the
                    // login is skipped; logOut drops any current session before the new login asks
                    // for the email permission.
                    statusSubject.onNext(McResult(StatusLoginResult(LoginStatus.RUNNING, null)))
                    LoginManager.getInstance().logOut()
                    LoginManager.getInstance().logInWithReadPermissions(fragment, arrayListOf("email"))
                }
            }
        }
    }

    /**
     * IDLE and RUNNING states emit nothing. A COMPLETED state that has no LoginResult throws
     * NullField instead of emitting.
     */
    fun getLoginResultObservable(): Observable<McResult<LoginResult>> {
        return statusSubject
                .toSerialized()
                .successConcatMap { statusLoginResult ->
                    when (statusLoginResult.status) {
                        LoginStatus.COMPLETED -> {
                            statusLoginResult.loginResult?.let { justResult(it) }
                                    ?: throw McException.NullField("loginResult")
                        }

                        else -> {
                            Observable.empty<McResult<LoginResult>>()
                        }
                    }
                }
    }
}
