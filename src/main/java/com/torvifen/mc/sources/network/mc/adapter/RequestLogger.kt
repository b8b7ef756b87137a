/*
 * Logs the HTTP method and the URL without its query at debug level under the MC HTTP tag, each
 * time a call is subscribed to.
 */
package com.torvifen.mc.sources.network.mc.adapter

import io.reactivex.functions.Consumer

import timber.log.Timber

class RequestLogger(private val method: String, private val url: String): Consumer<Any> {

    override fun accept(t: Any) {
        Timber.tag("MC HTTP").d("Calling $method $url")
    }
}
