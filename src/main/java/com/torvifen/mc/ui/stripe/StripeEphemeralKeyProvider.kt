/*
 * Supplies Stripe ephemeral keys by running a function given by the caller, which returns the
 * server's response body for a given API version. The request runs on the IO scheduler, and the
 * result is delivered to the SDK's listener on the main scheduler. On success the listener gets
 * the body as a JSON string. On failure it gets error code 0 and the exception message, or an
 * empty message.
 */
package com.torvifen.mc.ui.stripe

import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import com.torvifen.mc.common.rxjava2.AppScheduler
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

internal class StripeEphemeralKeyProvider(
    private val getKeyObservable: (apiVersion: String) -> Observable<ResponseBody>
) : EphemeralKeyProvider {

    /**
     * Holds the subscription of every key request made through this provider.
     */
    private val disposables = CompositeDisposable()

    private class KeyUpdateConsumer(private val listener: EphemeralKeyUpdateListener) : Consumer<Any> {
        override fun accept(requestBody: Any) {
            // The cast is needed because the consumer is typed as Any. Reading the body with
            // string() can throw, so that failure is also reported to the listener instead of
            // escaping.
            val body = requestBody as ResponseBody
            try {
                val json = body.string()
                listener.onKeyUpdate(json)
            } catch (throwable: Throwable) {
                listener.onKeyUpdateFailure(0, throwable.message ?: "")
            }
        }
    }

    private class KeyErrorConsumer(private val listener: EphemeralKeyUpdateListener) : Consumer<Any> {
        override fun accept(throwable: Any) {
            // Errors from the request stream are reported with the same code 0 and the same
            // empty-message fallback as read failures.
            listener.onKeyUpdateFailure(0, (throwable as Throwable).message ?: "")
        }
    }

    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
        disposables.add(getKeyObservable.invoke(apiVersion)
            .subscribeOn(AppScheduler.IO)
            .observeOn(AppScheduler.main)
            .subscribe(
                KeyUpdateConsumer(keyUpdateListener),
                KeyErrorConsumer(keyUpdateListener)
            )
        )
    }
}
