/*
 * Lets Retrofit use McCallAdapter only for service methods that return Observable<McResult<T>>.
 * For any other return type, get returns null, so Retrofit asks the next registered factory. The
 * inner T becomes the body type of a plain RxJava2 adapter, which McCallAdapter then wraps.
 */
package com.torvifen.mc.sources.network.mc.adapter

import com.google.gson.Gson
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import javax.inject.Inject

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.defaultRxJava2CallAdapter

class McCallAdapterFactory @Inject constructor(
    private val gson: Gson
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Observable::class.java) {
            return null
        }
        // A raw Observable, or an Observable<McResult> without a type argument, fails fast with an
        // exception rather than being passed to another factory.
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Observable return type must be parameterized")
        }
        val mcResultType = getParameterUpperBound(0, returnType)
        if (getRawType(mcResultType) != McResult::class.java) {
            return null
        }
        if (mcResultType !is ParameterizedType) {
            throw IllegalStateException("McResult return type must be parameterized")
        }
        // For Observable<McResult<Page<Bill>>> this gives Page<Bill>, which is the type the
        // response body is converted to.
        val responseType = getParameterUpperBound(0, mcResultType)

        val baseCallAdapter = defaultRxJava2CallAdapter(responseType, false)

        return McCallAdapter<Any>(baseCallAdapter, gson)
    }
}
