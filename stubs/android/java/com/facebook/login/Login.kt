// Stand-in for the Facebook login SDK (sign-in is not rebuilt here): a login reports cancelled, unless a test's own call
// hands it a token through LoginManager.testToken.
package com.facebook.login

import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance

        /** Only a test's own call sets this. */
        @JvmStatic
        var testToken: String? = null
    }

    private var callback: FacebookCallback<LoginResult>? = null

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    fun logOut() {}

    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
        val token = testToken
        // Answers within this call; the SDK answers later through CallbackManager.
        if (token != null) callback?.onSuccess(LoginResult(AccessToken(token))) else callback?.onCancel()
    }
}
