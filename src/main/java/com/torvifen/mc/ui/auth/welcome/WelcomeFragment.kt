/*
 * Drives the welcome screen by binding buttons to Facebook login, a try-it flow, login, sign-up
 * and a web link, then routing the resulting auth state to the next screen. Activity results are
 * forwarded to the Facebook subject, and the view model turns its login result stream into
 * AuthState results. Views are looked up in onViewCreated and subscribed in onResume, so they
 * exist before any binding happens. startLoading and stopLoading disable and re-enable the buttons
 * around a request.
 */
package com.torvifen.mc.ui.auth.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.torvifen.mc.common.android.loadResourceCenterCrop
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.FacebookLoginSubject
import com.torvifen.mc.common.rxjava2.onClickResult
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_welcome.*

class WelcomeFragment : BaseFragment(R.layout.fragment_welcome) {

    private lateinit var viewModel: WelcomeViewModel

    private val facebookLoginSubject = FacebookLoginSubject(this)
    private var facebookButton: Button? = null
    private var tryButton: Button? = null
    private var linkTextView: TextView? = null

    // Forwarded first so the subject can publish the login result that the stream subscribed in
    // onResume is listening for.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookLoginSubject.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backgroundImageView.loadResourceCenterCrop(R.drawable.ic_welcome)

        // VIEWS
        facebookButton = this.view?.findViewById(R.id.facebookButton)
        tryButton = this.view?.findViewById(R.id.tryButton)
        linkTextView = this.view?.findViewById(R.id.linkTextView)
    }

    override fun onResume() {
        super.onResume()
        // Fetched on each resume, before any of the streams below use it.
        viewModel = getViewModel(WelcomeViewModel::class)

        // Starting Facebook login only shows the spinner, with an empty completion callback,
        // because the result stream below hides it when it emits.
        facebookButton?.onClickResult(facebookLoginSubject.startFacebookLogin(), this::startLoading, {})
            ?.subscribeResultThenDispose()

        viewModel.facebookLogin(
            loginResult = facebookLoginSubject.getLoginResultObservable()
        )
            .observeOn(AppScheduler.main)
            .doOnNext { stopLoading() }
            .subscribeResultThenDispose(this::onFacebookLoginError, this::onNextAuthState)

        tryButton?.onClickResult(viewModel.tryIt(), this::startLoading, this::stopLoading)
            ?.subscribeResultThenDispose(onNext = this::onNextAuthState)

        loginButton
            .throttleClicks()
            .subscribe(ClickHandler(2, this))
            .thenDispose()

        signUpButton
            .throttleClicks()
            .subscribe(ClickHandler(1, this))
            .thenDispose()

        linkTextView?.throttleClicks()?.subscribe(ClickHandler(0, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onFacebookLoginError(e: Throwable) {
        // A cancelled Facebook login is ignored silently; every other error goes to the base error
        // handling.
        if (e !is McException.FacebookLoginCanceled) {
            super.onError(e)
        }
    }

    private fun onNextAuthState(authState: AuthState) {
        // Only SALES_POINTS and MAIN navigate; any other state keeps the user on this screen.
        when (authState) {
            AuthState.SALES_POINTS -> navigator.navigateToSalesPoints()
            AuthState.MAIN -> navigator.navigateToMainScreen()
            else -> Unit
        }
    }

    private fun startLoading() {
        tryButton?.isEnabled = false
        loginButton.isEnabled = false
        signUpButton.isEnabled = false
        facebookButton?.isEnabled = false
        loadingSpinner.setLoading(true)
    }

    private fun stopLoading() {
        loadingSpinner.setLoading(false)
        tryButton?.isEnabled = true
        loginButton.isEnabled = true
        signUpButton.isEnabled = true
        facebookButton?.isEnabled = true
    }
}
