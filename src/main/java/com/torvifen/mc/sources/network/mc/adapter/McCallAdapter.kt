/*
 * Wraps Retrofit's RxJava2 call adapter so that a failed call emits an McResult item instead of an
 * onError signal. Response bodies are wrapped by ResultWrapper. HTTP errors keep the request path
 * and a Gson-parsed error body, I/O errors keep the URL, and any other error goes straight to
 * toMcError. Each subscription and each result is logged, and the work is subscribed on
 * AppScheduler.IO.
 */
package com.torvifen.mc.sources.network.mc.adapter

import com.google.gson.Gson
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

import io.reactivex.Observable

import java.io.IOException
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException

class McCallAdapter<R : Any>(
    private val rxJava2CallAdapter: CallAdapter<Any, Any>,
    private val gson: Gson
): CallAdapter<R, Observable<McResult<R>>> {

    override fun responseType(): Type {
        return rxJava2CallAdapter.responseType()
    }

    override fun adapt(call: Call<R>): Observable<McResult<R>> {
        // The delegate is typed only by the response type, so this cast is unchecked and relies on
        // McCallAdapterFactory building the delegate for the same R.
        val observableCallAdapter = rxJava2CallAdapter as CallAdapter<R, Observable<R>>

        // Joins the path segments without a leading slash or query, so /api/v1/orders?x=1 gives
        // api/v1/orders. It is used only to tag HTTP errors.
        val path = call.request().url.pathSegments.joinToString(separator = "/")
        // The URL with its query string removed, which keeps query parameters out of logs and I/O
        // error results.
        val url = call.request().url.newBuilder().query(null).build().toString()
        val method = call.request().method

        return observableCallAdapter.adapt(call)
            .map(ResultWrapper)
            .onErrorReturn {
                // Because errors become items here, the operators after this point and every
                // subscriber see a normal McResult emission.
                when (it) {
                    is HttpException -> {
                        // The error body is parsed on a best-effort basis; any failure leaves it null
                        val body = try {
                            // The raw error body is read once and parsed into a generic Gson
                            // structure of maps, lists and primitives.
                            it.response()?.errorBody()?.string()?.let { json ->
                                gson.fromJson(json, Any::class.java)
                            }
                        } catch (e: Throwable) {
                            null
                        }
                        McException.Http(it, path, body).toMcError()
                    }
                    is IOException -> McException.IOException(it, url).toMcError()
                    else -> it.toMcError()
                }
            }
            .doOnSubscribe(RequestLogger(method, url))
            .doOnNext(ResultHandler(method, url))
            .subscribeOn(AppScheduler.IO) as Observable<McResult<R>>
    }
}
