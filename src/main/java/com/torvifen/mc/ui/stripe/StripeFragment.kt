/*
 * Runs a card payment for one order through the Stripe Android SDK, with subclasses supplying the
 * sales point, order id, total, publishable key and client secret. onViewCreated sets up the
 * Stripe configuration, a customer session whose ephemeral keys come from the view model, a
 * PaymentSession and a Stripe client. Any failure during that setup is kept in stripeException and
 * reported again on each later click. Session data and payment results arrive through SDK
 * callbacks and onActivityResult and are pushed into two BehaviorSubjects. onResume subscribes to
 * those subjects to fill the form, report the order as paid and play a check animation that
 * returns to the order list.
 */
package com.torvifen.mc.ui.stripe

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.core.R
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.ui.base.BaseFragment
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import kotlinx.android.synthetic.main.fragment_stripe.*

abstract class StripeFragment : BaseFragment(R.layout.fragment_stripe) {

    // salesPointId is used both for ephemeral key requests and for marking the order as paid.
    abstract val salesPointId: Long
    abstract val orderId: String
    abstract val total: BigDecimal
    abstract val stripePublishableKey: String
    // The client secret is paired with the chosen payment method id when the payment is confirmed.
    abstract val stripeClientSecret: String

    private lateinit var viewModel: StripeViewModel
    private lateinit var paymentSession: PaymentSession
    private lateinit var paymentConfiguration: PaymentConfiguration
    private lateinit var stripe: Stripe
    // Set only when setup in onViewCreated throws; while it is non-null, the buttons report it
    // instead of touching paymentSession or stripe, which may then be uninitialised.
    private var stripeException: Throwable? = null

    /* =============================================================================================
     * Listeners
     * ========================================================================================== */

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose; only the
        // leave button navigates away.
        override fun handleOnBackPressed() {
            MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.ts_pay_leave_title)
                .setMessage(R.string.ts_pay_leave_message)
                .setPositiveButton(R.string.common_leave) { di, _ ->
                    di.dismiss()
                    // Disabling the callback first keeps it from intercepting back presses once
                    // navigation starts.
                    isEnabled = false
                    navigator.navigateToOrderList()
                }
                .setNegativeButton(R.string.common_cancel) { di, _ -> di.dismiss() }
                .show()
        }
    }

    /* =============================================================================================
     * Subjects
     * ========================================================================================== */

    private val paymentResultSubject = BehaviorSubject.create<McResult<PaymentIntentResult>>()
    // A BehaviorSubject keeps the latest value, so a subscription made in onResume replays it and
    // the confirm button can read it synchronously through value.
    private val paymentSessionDataSubject = BehaviorSubject.create<McResult<PaymentSessionData>>()

    /* =============================================================================================
     * Lifecycle
     * ========================================================================================== */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Session data is forwarded only when an Intent came back, while every result is also
        // offered to the Stripe client for payment confirmation.
        data?.let { paymentSession.handlePaymentData(requestCode, resultCode, it) }
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                paymentResultSubject.onNext(result.toMcSuccess())
            }

            override fun onError(e: Exception) {
                paymentResultSubject.onNext(e.toMcError())
            }
        })
    }

    override fun onPause() {
        super.onPause()

        // Removing here and re-adding in onResume keeps the leave dialog active only while the
        // screen is resumed and avoids registering the callback twice.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        // Ask for confirmation before leaving the payment screen
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)

        // Animation
        animatedCheckView.animationCompleted()
            .subscribe { navigator.navigateToOrderList() }
            .thenDispose()

        // Buttons
        paymentMethodTextInputLayout.throttleClicks()
            .subscribe {
                // Checking stripeException first avoids calling a paymentSession that was never
                // assigned.
                if (stripeException != null) onError(stripeException!!) else paymentSession.presentPaymentMethodSelection()
            }
            .thenDispose()
        paymentMethodTextView.throttleClicks()
            .subscribe {
                if (stripeException != null) onError(stripeException!!) else paymentSession.presentPaymentMethodSelection()
            }
            .thenDispose()
        confirmButton.throttleClicks()
            .subscribe {
                when {
                    stripeException != null -> {
                        onError(stripeException!!)
                    }
                    // Confirming needs a successful session value with a payment method id; an
                    // error value or no selected method falls through to the selection screen.
                    paymentSessionDataSubject.value?.successOrNull()?.paymentMethod?.id != null -> {
                        val paymentMethodId = paymentSessionDataSubject.value!!.successOrNull()?.paymentMethod?.id!!
                        // For example, with a selected card method, its id and the client secret
                        // form the params sent to Stripe.
                        val params: ConfirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, stripeClientSecret)
                        stripe.confirmPayment(this, params)
                        // The spinner and blocking view stay up until a payment result is
                        // processed below.
                        loadingSpinner.setLoading(true)
                        disablingView.visibility = View.VISIBLE
                    }
                    else -> {
                        paymentSession.presentPaymentMethodSelection()
                    }
                }
            }
            .thenDispose()

        // Payment data changed
        paymentSessionDataSubject
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose { paymentSessionData ->
                loadingSpinner.setLoading(false)
                disablingView.visibility = View.GONE
                paymentMethodTextInputLayout.visibility = View.VISIBLE
                // The total is redrawn whenever session data changes, formatted by toPriceString.
                totalTextView.text = total.toPriceString()

                with(paymentMethodTextView) {
                    // Shows brand and last four digits for a card, "XXXX" for a method without a
                    // card, and no text when nothing is selected.
                    setText(paymentSessionData.paymentMethod?.let { paymentMethod ->
                        paymentMethod.card?.let { "${it.brand} - ${it.last4}" } ?: "XXXX"
                    })
                }

                totalLinearLayout.visibility = View.VISIBLE
                footerLinearLayout.visibility = View.VISIBLE
            }

        // Payment result changed
        paymentResultSubject
            .successConcatMap { viewModel.orderPayedStripe(salesPointId, orderId) }
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose {
                // Reached after the order-paid request; the animation's completion, subscribed
                // above, then navigates to the order list.
                loadingSpinner.setLoading(false)
                disablingView.visibility = View.GONE
                animatedCheckView.animateCheck()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be assigned before setup, because the ephemeral key provider lambda
        // calls it.
        viewModel = getViewModel(StripeViewModel::class)
        // The spinner stays on until the first session data arrives.
        loadingSpinner.setLoading(true)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Every SDK setup step sits in one try block, so any failure leaves the screen usable only
        // for reporting the error.
        try {
            // Init Stripe
            PaymentConfiguration.init(requireContext(), stripePublishableKey)
            // With prefetching off, the key is requested only when the SDK asks, passing the SDK's
            // API version with the sales point id.
            CustomerSession.initCustomerSession(
                context = requireContext(),
                ephemeralKeyProvider = StripeEphemeralKeyProvider { apiVersion ->
                    viewModel.getStripeEphemeralKey(salesPointId, apiVersion)
                },
                shouldPrefetchEphemeralKey = false
            )
            // Shipping and Google Pay are turned off, so the session only handles payment method
            // selection.
            with(PaymentSessionConfig.Builder()) {
                setShippingInfoRequired(false)
                setShippingMethodsRequired(false)
                setShouldShowGooglePay(false)
            }.let { paymentSessionConfig ->
                paymentSession = PaymentSession(this, paymentSessionConfig.build())
            }
            // Reads back the configuration initialised above, so the Stripe client below uses the
            // same publishable key.
            paymentConfiguration = PaymentConfiguration.getInstance(context = requireContext())
            paymentSession.init(object : PaymentSession.PaymentSessionListener {
                override fun onCommunicatingStateChanged(isCommunicating: Boolean) {}
                // Session errors become an error value combining code and message, which the data
                // subscriber in onResume receives.
                override fun onError(errorCode: Int, errorMessage: String) {
                    paymentSessionDataSubject.onNext(Throwable(message = "$errorCode $errorMessage").toMcError())
                }

                override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
                    paymentSessionDataSubject.onNext(data.toMcSuccess())
                }
            })
            stripe = Stripe(context = requireContext(), publishableKey = paymentConfiguration.publishableKey)

        } catch (throwable: Throwable) {
            stripeException = throwable
            onError(throwable)
        }
    }
}
