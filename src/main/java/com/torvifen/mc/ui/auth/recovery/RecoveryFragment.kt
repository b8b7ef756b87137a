/*
 * Drives a password recovery screen: the email is validated as the user types and sent to
 * RecoveryViewModel by button or the keyboard Done action. All reactive wiring is built in
 * onResume, while onViewCreated sets the idle UI. onStartLoading and onStopLoading, passed to
 * triggerResult as hooks, toggle the inputs, the spinner and the back-blocking callback. The
 * onNext handler shows a dialog whose dismissal navigates back.
 */
package com.torvifen.mc.ui.auth.recovery

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvifen.mc.common.isValidEmail
import com.torvifen.mc.common.android.loadResourceCenterCrop
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.triggerResult
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseFragment
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_recovery.*

class RecoveryFragment : BaseFragment(R.layout.fragment_recovery) {

    private lateinit var viewModel: RecoveryViewModel

    // Swallows back presses while a recovery request is running
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on every resume and removed in onPause, so the dispatcher never
        // holds it twice; it starts disabled and only onStartLoading turns it on.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

        viewModel = getViewModel(RecoveryViewModel::class)

        // The button follows email validity on every text change.
        val isRecoveryEnabled = RxTextView.textChanges(emailEditText)
            .map { text -> text.isValidEmail() }
        isRecoveryEnabled
            .subscribe { recoveryButton.isEnabled = it }
            .thenDispose()

        // skip(1) drops the value textChanges emits on subscribe, so no error shows before typing;
        // each keystroke clears the error at once, and the field is checked again only after 3
        // seconds with no input, back on the main thread.
        RxTextView.textChanges(emailEditText)
            .doOnNext { emailInputLayout.error = null }
            .observeOn(AppScheduler.single)
            .skip(1)
            .debounce(3, TimeUnit.SECONDS)
            .observeOn(AppScheduler.main)
            .subscribe { checkEmailTextView() }
            .thenDispose()

        val actionDone: Observable<Any> = RxTextView.editorActionEvents(emailEditText)
            .filter { it.actionId() == EditorInfo.IME_ACTION_DONE }.map { it }

        // Both triggers run the same check; an invalid email becomes an empty observable, so
        // nothing reaches viewModel and the field shows its error instead.
        actionDone
            .mergeWith(RxView.clicks(recoveryButton))
            .flatMap {
                val email = checkEmailTextView()
                if (email != null) {
                    Observable.just(email)
                } else {
                    Observable.empty()
                }
            }
            .triggerResult(::onStartLoading, ::onStopLoading) { email -> viewModel.recoveryPassword(email) }
            .subscribeResultThenDispose(
                onNext = { showInfoDialog() }
            )
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backgroundImageView.loadResourceCenterCrop(R.drawable.ic_welcome)

        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Sets the idle state: spinner off, input enabled, button matching the current text.
        onStopLoading()
    }

    // Returns the text only when it is valid, and sets or clears the field error along the way, so
    // the debounced check and submission show the same message.
    private fun checkEmailTextView(): String? {
        val email: String? = emailEditText.text?.toString()
        return if (!email.isValidEmail()) {
            emailInputLayout.error = getString(R.string.common_invalid_email)

            null
        } else {
            emailInputLayout.error = null

            email
        }
    }

    private fun onStartLoading() {
        onBackPressedCallback.isEnabled = true
        loadingSpinner.setLoading(true)
        emailInputLayout.isEnabled = false
        recoveryButton.isEnabled = false
    }

    private fun showInfoDialog() {
        context?.also { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(getString(R.string.recovery_title))
                .setMessage(getString(R.string.recovery_message))
                .setPositiveButton(getString(R.string.common_ok)) { _, _ -> }
                .setOnDismissListener { activity?.onBackPressed() }
                .show()
        }
    }

    private fun onStopLoading() {
        onBackPressedCallback.isEnabled = false
        loadingSpinner.setLoading(false)
        emailInputLayout.isEnabled = true

        // onStartLoading forced the button off, so its state is re-derived from the current text
        // rather than simply re-enabled.
        val email: String? = emailEditText.text?.toString()
        recoveryButton.isEnabled = email.isValidEmail()
    }
}
