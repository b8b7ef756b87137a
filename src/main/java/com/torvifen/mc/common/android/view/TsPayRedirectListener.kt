package com.torvifen.mc.common.android.view

/**
 * Told by [TsPayWebView] where the payment page sent the user back: [onSuccess] for the shop's return address with
 * status "ok", [onError] with the status text otherwise.
 */
interface TsPayRedirectListener {
    fun onSuccess()

    /**
     * message is the redirect's status text, whatever it is other than ok.
     */
    fun onError(message: String)
}
