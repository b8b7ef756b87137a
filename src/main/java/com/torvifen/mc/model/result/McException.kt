/*
 * Sealed hierarchy of app failures, where each subclass fixes its message and may carry the
 * request URL and an error body.
 */
package com.torvifen.mc.model.result

import retrofit2.HttpException

/**
 * Without an explicit message, the cause's message is used, so Http falls back to the
 * HttpException text when the response gives none.
 */
sealed class McException(
        msg: String? = null,
        cause: Throwable? = null,
        val url: String? = null,
        val error: Any? = null)
    : Exception(msg ?: cause?.message, cause) {

    object FacebookLoginCanceled : McException("Facebook login canceled")

    class MissingAccessToken(url: String) : McException("Missing access token", url = url)

    class Http(httpException: HttpException, url: String, error: Any?)
        : McException(httpException.response()?.message(), httpException, url, error) {

        @Suppress("MemberVisibilityCanBePrivate")
        val code = httpException.code()
    }

    class IOException(
            cause: Throwable,
            url: String) : McException("IO Exception", cause, url)

    class NullField(name: String? = null, url: String? = null)
        : McException("Required field is null ${name ?: ""}${url ?: ""}", url = url)

    class RequiredPermissionDenied(val permissions: List<String>)
        : McException("Required permission are permanently denied:\n" +
            permissions.joinToString("\n"))

    class RequiredPermissionPermanentlyDenied(
                                val permissions: List<String>)
        : McException("Required permission are permanently denied:\n" +
            permissions.joinToString("\n"))

    class NullTaskResult : McException("Task result null")

    class MissingBuyFromSalesPoint : McException("Missing buy from sales point")

    class MissingIdAppCustomerDevice(url: String) : McException("Missing id app customer device", url = url)

    class NoNetwork(url: String) : McException("No network available", url = url)
}
