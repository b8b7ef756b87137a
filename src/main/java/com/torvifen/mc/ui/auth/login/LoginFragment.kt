/*
 * Drives a login screen. The email and password text streams enable the login button and show
 * validation errors after a pause in typing. On the keyboard done action or a button click, both
 * fields are validated and passed to the view model's login call. While that call runs,
 * onStartLoading and onStopLoading lock and unlock the form and switch the back-press callback, so
 * back presses are swallowed. The resulting AuthState picks the next screen, and an HTTP 401
 * failure marks both fields.
 */
package com.torvifen.mc.ui.auth.login

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvifen.mc.common.android.loadResourceCenterCrop
import com.torvifen.mc.common.isNullOrEmptyOrBlank
import com.torvifen.mc.common.isValidEmail
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.common.rxjava2.triggerResult
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_login.*
import java.net.HttpURLConnection

class LoginFragment : BaseFragment(R.layout.fragment_login) {
    private lateinit var viewModel: LoginViewModel

    /**
     * Starts disabled, so back works normally; when enabled during loading, its empty handler
     * consumes every back press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // consume the back pressed event
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback on pause and adding it on resume keeps it from being added again
        // while still registered.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

        // The view model is fetched on every resume, before the login stream that calls it is
        // built.
        viewModel = getViewModel(LoginViewModel::class)

        forgotPasswordTextView.throttleClicks()
            .subscribe { navigator.goTo(Screen.McScreen.AuthScreen.Recovery) }
            .thenDispose()

        signUpTextView.throttleClicks()
            .subscribe { navigator.goTo(Screen.McScreen.AuthScreen.SignUp) }
            .thenDispose()

        val isEmailValid = RxTextView.textChanges(emailEditText)
            .map { it.toString().isValidEmail() }

        // combineLatest emits only after both text streams have emitted; RxTextView.textChanges
        // emits the current text on subscribe, so the button state is set at once.
        val isLoginEnabled = Observable.combineLatest(
            isEmailValid,
            RxTextView.textChanges(passwordEditText).map { it.isPasswordFilled() },
            BiFunction<Boolean, Boolean, Boolean> { isValidEmail, isValidPassword ->
                isValidEmail && isValidPassword
            })
        isLoginEnabled.subscribe { loginButton.isEnabled = it }
            .thenDispose()

        // Clear the error state while typing and check validity three seconds after typing stops
        RxTextView.textChanges(emailEditText)
            .doOnNext { emailInputLayout.error = null }
            .observeOn(AppScheduler.single)
            .skip(1)
            .debounce(3, TimeUnit.SECONDS)
            .observeOn(AppScheduler.main)
            .subscribe { checkEmailTextView() }
            .thenDispose()

        // skip(1) drops the current text emitted on subscribe, so no error appears before the user
        // types; each keystroke clears the error, and only three seconds without changes runs the
        // check.
        RxTextView.textChanges(passwordEditText)
            .doOnNext { passwordInputLayout.error = null }
            .observeOn(AppScheduler.single)
            .skip(1)
            .debounce(3, TimeUnit.SECONDS)
            .observeOn(AppScheduler.main)
            .subscribe { checkPasswordTextView() }
            .thenDispose()

        // Keyboard "done" action or login button click
        val actionDone: Observable<Any> = RxTextView.editorActionEvents(passwordEditText)
            .filter { it.actionId() == EditorInfo.IME_ACTION_DONE }.map { it }

        // The map { it } above widens editor events to Any so they can merge with login button
        // clicks.
        actionDone
            .mergeWith(RxView.clicks(loginButton))
            .flatMap {
                val email = checkEmailTextView()
                val password = checkPasswordTextView()
                // Both checks run before this test, so both fields show their errors together; the
                // empty Observable means no login is attempted.
                if (email != null && password != null) {
                    Observable.just(email to password)
                } else {
                    Observable.empty()
                }
            }
            .triggerResult(::onStartLoading, ::onStopLoading) { (email, password) ->
                viewModel.login(email, password)
            }
            .subscribeResultThenDispose { onNextAuthState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backgroundImageView.loadResourceCenterCrop(R.drawable.ic_welcome)

        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Sets the unlocked form state, with the login button enabled only if the current texts
        // already pass validation.
        onStopLoading()
    }

    override fun onError(t: Throwable) {
        // A 401 response is treated as wrong credentials: a snackbar explains it, and both fields
        // get a single-space error, which shows the error styling with no message; other errors go
        // to the base handling.
        if (t is McException.Http && t.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val msg = getString(R.string.login_invalid_email_or_password)
            showSnackBar(msg)

            emailInputLayout.error = " "
            passwordInputLayout.error = " "
        } else {
            super.onError(t)
        }
    }

    // Utilities

    private fun onNextAuthState(state: AuthState) {
        // Only SALES_POINTS and MAIN navigate; any other state leaves the screen as it is.
        when (state) {
            AuthState.SALES_POINTS -> navigator.navigateToSalesPoints()
            AuthState.MAIN -> navigator.navigateToMainScreen()
            else -> Unit
        }
    }

    /** Block back navigation, disable the inputs and show the loading indicator.*/
    private fun onStartLoading() {
        onBackPressedCallback.isEnabled = true

        loadingSpinner.setLoading(true)

        emailInputLayout.isEnabled = false
        passwordInputLayout.isEnabled = false
        loginButton.isEnabled = false

        forgotPasswordTextView.isEnabled = false
        signUpTextView.isEnabled = false
    }

    /** Allow back navigation, enable the inputs and hide the loading indicator.*/
    private fun onStopLoading() {
        onBackPressedCallback.isEnabled = false

        loadingSpinner.setLoading(false)

        emailInputLayout.isEnabled = true
        passwordInputLayout.isEnabled = true
        // Uses the same rule as isLoginEnabled, so unlocking never enables the button for invalid
        // input; for example, a valid email with a password of only spaces leaves it disabled.
        loginButton.isEnabled = emailEditText.text?.toString().isValidEmail()
            && passwordEditText.text?.toString().isPasswordFilled()

        forgotPasswordTextView.isEnabled = true
        signUpTextView.isEnabled = true
    }

    /**
     * Any non-blank text counts and there is no length rule, so "a" passes and "   " fails.
     */
    private fun CharSequence?.isPasswordFilled() = !isNullOrEmptyOrBlank()

    /**
     * Returns the email when valid, else null; it also sets or clears the field error, so every
     * call updates the UI.
     */
    private fun checkEmailTextView(): String? {
        val email = emailEditText.text?.toString()
        return if (email.isValidEmail()) {
            emailInputLayout.error = null
            email
        } else {
            emailInputLayout.error = getString(R.string.common_invalid_email)
            null
        }
    }

    /**
     * Same contract as checkEmailTextView, applied to the password with isPasswordFilled.
     */
    private fun checkPasswordTextView(): String? {
        val password = passwordEditText.text?.toString()
        return if (password.isPasswordFilled()) {
            passwordInputLayout.error = null
            password
        } else {
            passwordInputLayout.error = getString(R.string.login_invalid_password)
            null
        }
    }
}
