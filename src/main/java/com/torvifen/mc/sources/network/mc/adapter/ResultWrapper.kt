/*
 * Wraps each response body emitted by the RxJava2 adapter in an McResult. It holds no state, so
 * one object serves every call.
 */
package com.torvifen.mc.sources.network.mc.adapter

import com.torvifen.mc.model.result.McResult

import io.reactivex.functions.Function

object ResultWrapper: Function<Any, McResult<Any>> {
    override fun apply(t: Any): McResult<Any> {
        return McResult(t)
    }
}
