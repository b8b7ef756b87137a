/*
 * Shows the splash logo, runs app initialisation and opens the screen named by the resulting
 * AuthState. Each emission on retrySubject starts one initApp call, and onResume fires the first
 * one when it subscribes. onError either shows the force-upgrade dialog, logs out and retries, or
 * shows a dialog that cannot be dismissed and whose Retry button emits again. The view model is
 * assigned in onViewCreated, which runs before onResume, so both onResume and onError can use it.
 */
package com.torvifen.mc.ui.auth.splash

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.common.android.getAttributeResourceId
import com.torvifen.mc.common.android.loadResource
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment
import com.torvifen.mc.ui.dialog.showForceUpgradeDialog
import io.reactivex.subjects.BehaviorSubject
import java.net.HttpURLConnection

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    // Every emission starts a new app initialisation attempt
    private val retrySubject: BehaviorSubject<Any> = BehaviorSubject.create()

    private lateinit var viewModel: SplashViewModel

    /**
     * Only the generic branches set both title and message, so the 410 and 401 cases skip the
     * shared dialog below.
     */
    override fun onError(t: Throwable) {
        var title: String? = null
        var message: String? = null
        when (t) {
            is McException.Http ->
                when (t.code) {
                    // This branch emits nothing on retrySubject, so initialisation is not retried
                    // from here.
                    HttpURLConnection.HTTP_GONE -> context?.showForceUpgradeDialog()
                    // Logout runs on the IO scheduler; once its result arrives on the main thread,
                    // a new initialisation attempt is triggered.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> viewModel.logout()
                        .subscribeOn(AppScheduler.IO)
                        .observeOn(AppScheduler.main)
                        .subscribeResultThenDispose { retrySubject.onNext(Any()) }
                    else -> {
                        title = getString(R.string.error_http_dialog_title)
                        // For example, a 500 response fills the message with the request url,
                        // "500" and the exception message.
                        message = getString(R.string.error_http_dialog_message, t.url, t.code.toString(), t.message)
                    }
                }
            is McException.IOException -> {
                title = getString(R.string.error_io_dialog_title)
                message = getString(R.string.error_io_dialog_message)
            }
            is McException.NoNetwork -> {
                title = getString(R.string.error_no_network_dialog_title)
                message = getString(R.string.error_no_network_dialog_message)
            }
            else -> {
                title = getString(R.string.error_unexpected_dialog_title)
                message = getString(R.string.error_unexpected_dialog_message, t.message)
            }
        }
        // When the fragment has no context, no dialog is shown and the error is not reported to
        // the user.
        if (title != null && message != null && context != null) {
            // The dialog cannot be cancelled, so Retry is the only way out, and it starts a new
            // attempt.
            MaterialAlertDialogBuilder(context!!)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.common_retry)) { _, _ -> retrySubject.onNext(Any()) }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<ImageView>(R.id.iconLogo)
            .loadResource(getAttributeResourceId(context, R.attr.iconLogoSplashscreen))

        // doOnSubscribe emits the first value, and flatMap calls initApp for every emission, so
        // each Retry adds one more attempt.
        retrySubject.toSerialized()
            .flatMap { viewModel.initApp() }
            .doOnSubscribe { retrySubject.onNext(Any()) }
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose { onResult(it) }
    }

    /**
     * Welcome uses goTo with a screen object, while the other two states use dedicated navigator
     * calls.
     */
    private fun onResult(state: AuthState) {
        when (state) {
            AuthState.WELCOME      -> navigator.goTo(Screen.McScreen.AuthScreen.Welcome)
            AuthState.SALES_POINTS -> navigator.navigateToSalesPoints()
            AuthState.MAIN         -> navigator.navigateToMainScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before onResume calls viewModel.initApp, or the lateinit field throws.
        viewModel = getViewModel(SplashViewModel::class)
    }
}
