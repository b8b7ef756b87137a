/*
 * Logs each emitted McResult through fold: the first branch logs an error-level message and the
 * second logs a debug-level success. Any item that is not an McResult makes the cast throw.
 */
package com.torvifen.mc.sources.network.mc.adapter

import com.torvifen.mc.model.result.McResult

import io.reactivex.functions.Consumer

import timber.log.Timber

class ResultHandler(private val method: String, private val url: String): Consumer<Any> {

    override fun accept(t: Any) {
        val mcResult = t as McResult<*>
        mcResult.fold(
            { Timber.tag("MC HTTP").e("Error during $method to $url", it) },
            { Timber.tag("MC HTTP").d("Success calling $method $url") }
        )
    }
}
