/*
 * Sign-up screen that checks an email and password as the user types and, on a button click or
 * Done on the password keyboard, sends them to SignUpViewModel.signUp. onResume wires the Rx
 * streams: one enables the button only while both fields pass, per-field streams clear errors on
 * each keystroke and show them after a typing pause, and a submit stream rechecks both fields
 * before calling the view model. While a request runs, the loading hooks lock the inputs and block
 * back presses. A 403 becomes an already-signed error on the email field, and the returned
 * AuthState picks the next screen.
 */
package com.torvifen.mc.ui.auth.signUp

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.CheckResult
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvifen.mc.common.android.loadResourceCenterCrop
import com.torvifen.mc.common.android.view.LoadingSpinner
import com.torvifen.mc.common.isValidEmail
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.triggerResult
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.ui.base.BaseFragment
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import java.net.HttpURLConnection

class SignUpFragment : BaseFragment(R.layout.fragment_sign_up) {

    /**
     * Starts disabled so back works normally; only onStartLoading turns it on, so back is
     * swallowed only while a request runs.
     */
    private val onBackPressedCallback = BackPressedCallback(false)

    private lateinit var viewModel: SignUpViewModel

    private fun emailInputLayout(): TextInputLayout = requireView().findViewById(R.id.emailInputLayout)
    private fun passwordInputLayout(): TextInputLayout = requireView().findViewById(R.id.passwordInputLayout)

    /**
     * Returns the email if valid, else null; either way it sets or clears the field's error as a
     * side effect.
     */
    @CheckResult
    private fun checkEmailTextView(): String? {
        val email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text?.toString()
        val emailInputLayout = emailInputLayout()
        return when {
            !email.isValidEmail() -> {
                emailInputLayout.error = getString(R.string.common_invalid_email)
                null
            }
            else -> {
                emailInputLayout.error = null
                email
            }
        }
    }

    @CheckResult
    private fun checkPasswordTextView(): String? {
        val password = requireView().findViewById<TextInputEditText>(R.id.passwordEditText).text?.toString()
        val passwordInputLayout = passwordInputLayout()
        return when {
            !password.isValidPassword() -> {
                passwordInputLayout.error = getString(R.string.sign_up_invalid_password)
                null
            }
            else -> {
                passwordInputLayout.error = null
                password
            }
        }
    }

    /**
     * Needs at least 6 characters and not all whitespace: "12345" fails, "123456" passes.
     */
    private fun CharSequence?.isValidPassword(): Boolean =
        this != null && !isBlank() && length > 5

    /**
     * Enabling the callback swallows back presses, including the toolbar arrow, which goes through
     * the same dispatcher.
     */
    private fun onStartLoading() {
        onBackPressedCallback.isEnabled = true
        requireView().findViewById<LoadingSpinner>(R.id.loadingSpinner).setLoading(true)
        emailInputLayout().isEnabled = false
        passwordInputLayout().isEnabled = false
        requireView().findViewById<Button>(R.id.signUpButton).isEnabled = false
    }

    private fun onStopLoading() {
        onBackPressedCallback.isEnabled = false
        requireView().findViewById<LoadingSpinner>(R.id.loadingSpinner).setLoading(false)
        emailInputLayout().isEnabled = true
        passwordInputLayout().isEnabled = true

        // The button is not simply re-enabled but recomputed from the current text, matching the
        // combineLatest rule in onResume.
        val signUpButton = requireView().findViewById<Button>(R.id.signUpButton)
        val emailText = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text?.toString()
        signUpButton.isEnabled = emailText.isValidEmail() &&
                requireView().findViewById<TextInputEditText>(R.id.passwordEditText).text?.toString().isValidPassword()
    }

    /**
     * Any other AuthState is ignored and the user stays on this screen.
     */
    private fun onNextAuthState(authState: AuthState) {
        when (authState) {
            AuthState.SALES_POINTS -> navigator.navigateToSalesPoints()
            AuthState.MAIN -> navigator.navigateToMainScreen()
            else -> {
            }
        }
    }

    override fun onError(t: Throwable) {
        when {
            // A 403 is read as an already-registered email: shown in a snackbar and pinned on the
            // email field; every other error goes to the base handling.
            t is McException.Http && t.code == HttpURLConnection.HTTP_FORBIDDEN -> {
                val msg = getString(R.string.sign_up_already_signed)
                showSnackBar(msg)
                emailInputLayout().error = msg
            }
            else -> super.onError(t)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the addCallback in onResume so the callback is only registered while this
        // fragment is resumed.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

        // Fetched again on each resume, since all subscriptions below are also rebuilt here.
        viewModel = getViewModel(SignUpViewModel::class)

        val emailEditText = requireView().findViewById<TextInputEditText>(R.id.emailEditText)
        val passwordEditText = requireView().findViewById<TextInputEditText>(R.id.passwordEditText)

        // Button enabler
        val emailObs = RxTextView.textChanges(emailEditText).map { it?.toString().isValidEmail() }
        val passwordObs = RxTextView.textChanges(passwordEditText).map { it.isValidPassword() }
        // combineLatest waits until both streams have emitted; textChanges emits the current text
        // on subscribe, so the button state is set right away.
        Observable.combineLatest(emailObs, passwordObs, BiFunction<Boolean, Boolean, Boolean> { emailResult, passwordResult ->
            emailResult && passwordResult
        }).subscribe { requireView().findViewById<Button>(R.id.signUpButton).isEnabled = it }
            .thenDispose()

        // The error is cleared on every keystroke on the main thread, before the hop to the single
        // scheduler. skip(1) drops the text emitted on subscribe, so a resume does not flag
        // untouched fields. The check runs only after 3 seconds with no further typing.
        RxTextView.textChanges(emailEditText)
            .doOnNext { requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error = null }
            .observeOn(AppScheduler.single)
            .skip(1)
            .debounce(3, TimeUnit.SECONDS)
            .observeOn(AppScheduler.main)
            .subscribe { checkEmailTextView() }
            .thenDispose()

        RxTextView.textChanges(passwordEditText)
            .doOnNext { requireView().findViewById<TextInputLayout>(R.id.passwordInputLayout).error = null }
            .observeOn(AppScheduler.single)
            .skip(1)
            .debounce(3, TimeUnit.SECONDS)
            .observeOn(AppScheduler.main)
            .subscribe { checkPasswordTextView() }
            .thenDispose()

        // Done on the password keyboard and button clicks are merged into one trigger; the map to
        // Any makes the two streams' types match.
        RxTextView.editorActionEvents(passwordEditText)
            .filter { it.actionId() == EditorInfo.IME_ACTION_DONE }
            .map { it as Any }
            .mergeWith(RxView.clicks(requireView().findViewById<Button>(R.id.signUpButton)))
            .flatMap {
                val email = checkEmailTextView()
                val password = checkPasswordTextView()
                // If either field fails, the error is shown and Observable.empty() means no
                // sign-up request is made for this trigger.
                if (email != null && password != null) {
                    Observable.just(email to password)
                } else {
                    Observable.empty()
                }
            }
            .triggerResult(
                ::onStartLoading,
                ::onStopLoading
            ) { (email, password) -> viewModel.signUp(email, password) }
            .subscribeResultThenDispose(
                onNext = ::onNextAuthState
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.backgroundImageView)
            .loadResourceCenterCrop(R.drawable.ic_welcome)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationOnClickListener { activity?.onBackPressed() }
        // Sets the initial unlocked state, with the button enabled only if the fields already hold
        // valid text.
        onStopLoading()
    }

}
