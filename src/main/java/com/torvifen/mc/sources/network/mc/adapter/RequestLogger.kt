package com.torvifen.mc.sources.network.mc.adapter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import timber.log.Timber

class RequestLogger(private val method: String, private val url: String): Consumer<Any> {

    override fun accept(t: Any) {
        val disposable = t as Disposable
        Timber.tag("MC HTTP").d("Calling $method $url")
    }
}
