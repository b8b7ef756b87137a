/*
 * Hosts a payment page in a WebView with JavaScript on and scrollbars off, and turns every
 * navigation the page attempts into a callback instead of loading it. Both
 * shouldOverrideUrlLoading overloads pass the target Uri to handleUri, which reports through
 * whichever listener is set at that moment; with none set, navigation is still blocked and nothing
 * is reported.
 */
package com.torvifen.mc.common.android.view

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.Locale

class TsPayWebView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {

    private var redirectListener: TsPayRedirectListener? = null

    init {
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true

        webViewClient = object : WebViewClient() {
            // The String overload serves platform versions before API 24 and the
            // WebResourceRequest overload serves newer ones; handleUri returning true keeps the
            // WebView from loading the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String) = handleUri(Uri.parse(url))

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                    handleUri(request.url)
        }
    }

    // Every redirect is consumed; only a return to the shop host with status "ok" counts as success.
    private fun handleUri(uri: Uri): Boolean {
        val status = uri.getQueryParameter("status")
        // Lowercasing lets "OK" or "Ok" match as well.
        if (uri.authority == "www.shop-return.example" && status?.toLowerCase(Locale.getDefault()) == "ok") {
            redirectListener?.onSuccess()
            return true
        }

        // A missing status parameter is reported as an empty string.
        redirectListener?.onError(status ?: "")
        return true
    }

    fun removeOnBackUrlRedirectListener() {
        redirectListener = null
    }

    fun setOnBackUrlRedirectListener(listener: TsPayRedirectListener) {
        redirectListener = listener
    }
}
