// Stand-in for the Stripe Android SDK (billing is not rebuilt here): only the members the app calls. It answers unpaid:
// a confirmed payment reports an error, unless a test's own call sets Stripe.testPaymentSucceeds.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod

interface ApiResultCallback<in T> {
    fun onSuccess(result: T)
    fun onError(e: Exception)
}

interface EphemeralKeyUpdateListener {
    fun onKeyUpdate(stripeResponseJson: String)
    fun onKeyUpdateFailure(responseCode: Int, message: String)
}

interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}

class PaymentConfiguration(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}

class CustomerSession private constructor(val ephemeralKeyProvider: EphemeralKeyProvider) {
    companion object {
        var instance: CustomerSession? = null
            private set

        @JvmStatic
        fun initCustomerSession(context: Context, ephemeralKeyProvider: EphemeralKeyProvider, shouldPrefetchEphemeralKey: Boolean = true) {
            // Never calls the key provider, unlike Stripe, which fetches an ephemeral key at once
            // when shouldPrefetchEphemeralKey is true.
            instance = CustomerSession(ephemeralKeyProvider)
        }
    }
}

class PaymentSessionConfig private constructor() {
    class Builder {
        fun setShippingInfoRequired(required: Boolean) = this
        fun setShippingMethodsRequired(required: Boolean) = this
        fun setShouldShowGooglePay(show: Boolean) = this
        fun build() = PaymentSessionConfig()
    }
}

data class PaymentSessionData(val paymentMethod: PaymentMethod? = null)

/** Offers one test card when the method picker is asked for; nothing is charged. */
class PaymentSession(private val fragment: Fragment, private val config: PaymentSessionConfig) {
    interface PaymentSessionListener {
        fun onCommunicatingStateChanged(isCommunicating: Boolean)
        fun onError(errorCode: Int, errorMessage: String)
        fun onPaymentSessionDataChanged(data: PaymentSessionData)
    }

    private var listener: PaymentSessionListener? = null

    fun init(listener: PaymentSessionListener) {
        this.listener = listener
        listener.onPaymentSessionDataChanged(PaymentSessionData())
    }

    fun presentPaymentMethodSelection() {
        listener?.onPaymentSessionDataChanged(PaymentSessionData(PaymentMethod("pm_card_test", PaymentMethod.Card("test", "4242"))))
    }

    /**
     * Always false here, so no result is taken as the session's own, unlike Stripe.
     */
    fun handlePaymentData(requestCode: Int, resultCode: Int, data: Intent): Boolean = false
}

class PaymentIntentResult(val status: String)

class Stripe(context: Context, publishableKey: String) {
    companion object {
        const val PAYMENT_REQUEST_CODE = 50000

        /** Only a test's own call sets this; the stand-in otherwise never reports a payment. */
        @JvmStatic
        var testPaymentSucceeds = false
    }

    /** Hands the (unpaid) outcome back through the fragment's onActivityResult, as the real payment screen would. */
    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        Handler(Looper.getMainLooper()).post {
            fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, Intent())
        }
    }

    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE) return false
        if (testPaymentSucceeds) callback.onSuccess(PaymentIntentResult("succeeded"))
        else callback.onError(IllegalStateException("The payment was not completed"))
        return true
    }
}
