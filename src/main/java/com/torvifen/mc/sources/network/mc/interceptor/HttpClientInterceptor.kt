/*
 * Adds the API key, API version, language and auth data to each OkHttp request, and retries once
 * after a 401. intercept reads the auth-level header and passes it to buildRequest, which adds the
 * device id query parameter and/or the access-token header. When a request sent with a token gets
 * a 401, a process-wide lock makes threads do this one at a time: re-check the stored token,
 * refresh it through refreshAccessToken if needed, then rebuild the request from preferences and
 * send it again.
 */
package com.torvifen.mc.sources.network.mc.interceptor

import com.torvifen.mc.model.result.McException
import com.torvifen.mc.sources.network.mc.api.RefreshTokenApi
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource
import com.torvifen.mc.sources.system.SystemSource

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection

class HttpClientInterceptor @Inject constructor(
    private val preferences: PreferencesSource,
    private val system: SystemSource,
    private val refreshTokenApi: RefreshTokenApi,
    private val settings: ISettingsSource
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // fail fast when offline
        if (!system.isNetworkAvailable()) {
            // Thrown before any request is built, so nothing is sent while offline.
            throw McException.NoNetwork(chain.request().url.toString())
        }

        // build request
        val originalRequest = chain.request()
        // A missing or unknown header gives Anonymous, which still attaches a stored token.
        val authLevel: AuthLevel = AuthLevel.getByValue(originalRequest.header(Headers.AUTH_LEVEL))
        val originalUrl = originalRequest.url
        val idAppCustomerDevice = preferences.idAppCustomerDevice
        val accessToken = preferences.accessToken
        var request = buildRequest(originalRequest, authLevel, idAppCustomerDevice, accessToken, originalUrl)

        // first call
        val response = chain.proceed(request)

        // refresh token management
        return if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && accessToken != null) { // unauthorized although an access token was sent

            // synchronize
            synchronized(refreshLock) {

                // token already refreshed (or logged in)
                val newAccessToken = preferences.accessToken
                // Re-read under the lock. If another thread already refreshed, the token differs
                // from the one sent, and the retry skips a second refresh.
                val newIdAppCustomerDevice = preferences.idAppCustomerDevice
                // Both values are required here, even for Logged-only requests. If one is missing,
                // an exception is thrown instead of returning the 401.
                if (newAccessToken == null) {
                    throw McException.MissingAccessToken(request.url.toString())
                }
                if (newIdAppCustomerDevice == null) {
                    throw McException.MissingIdAppCustomerDevice(request.url.toString())
                }
                // refreshAccessToken runs only when the stored token still equals the rejected
                // one. If it returns false, the original 401 response is returned.
                if (newAccessToken != accessToken || refreshAccessToken()) {
                    request = buildRequest(
                        originalRequest,
                        authLevel,
                        preferences.idAppCustomerDevice,
                        preferences.accessToken,
                        originalUrl
                    )
                    // OkHttp makes no new request while the first 401 response is still open.
                    response.close()
                    // The retry's response is returned as it is, even if it is another 401, so a
                    // request is retried at most once.
                    return chain.proceed(request)
                }
            }

            // otherwise return response
            response
        } else {
            response
        }
    }

    /**
     * The request is always rebuilt from originalRequest, because addHeader appends, and reusing a
     * built request would duplicate headers.
     */
    private fun buildRequest(
        originalRequest: Request,
        authLevel: AuthLevel,
        idAppCustomerDevice: Long?,
        accessToken: String?,
        originalUrl: HttpUrl
    ): Request {

        // build request
        var request = originalRequest
            .newBuilder()
            .addHeader(Headers.API_KEY, settings.apiKey)
            .addHeader(Headers.API_VERSION, settings.apiVersion)
            .addHeader(Headers.ACCEPT_LANGUAGE, Locale.getDefault().toLanguageTag())
            .build()

        // update request with current auth level info
        request = when (authLevel) {
            // Example: with device id 42, /items becomes /items?idAppCustomerDevice=42, and any
            // existing query parameters are kept.
            AuthLevel.Registered -> {
                idAppCustomerDevice ?: throw McException.MissingIdAppCustomerDevice(request.url.toString())
                val url = originalUrl
                    .newBuilder()
                    .addQueryParameter(QueryParameters.ID_APP_CUSTOMER_DEVICE, idAppCustomerDevice.toString())
                    .build()
                request
                    .newBuilder()
                    .url(url)
                    .build()
            }
            AuthLevel.Logged -> {
                accessToken ?: throw McException.MissingAccessToken(request.url.toString())
                request
                    .newBuilder()
                    .addHeader(Headers.ACCESS_TOKEN, accessToken)
                    .build()
            }
            AuthLevel.RegisteredAndLogged -> {
                idAppCustomerDevice ?: throw McException.MissingIdAppCustomerDevice(request.url.toString())
                accessToken ?: throw McException.MissingAccessToken(request.url.toString())
                val url = originalUrl
                    .newBuilder()
                    .addQueryParameter(QueryParameters.ID_APP_CUSTOMER_DEVICE, idAppCustomerDevice.toString())
                    .build()
                request
                    .newBuilder()
                    .url(url)
                    .addHeader(Headers.ACCESS_TOKEN, accessToken)
                    .build()
            }
            else -> {
                // Anonymous sends a stored token if there is one, but never the device id.
                if (accessToken != null) {
                    request
                        .newBuilder()
                        .addHeader(Headers.ACCESS_TOKEN, accessToken)
                        .build()
                } else {
                    request
                }
            }
        }

        // remove specific auth header
        request = request
            .newBuilder()
            .removeHeader(Headers.AUTH_LEVEL)
            .build()

        // The returned request never carries auth-level, since that header only steers this
        // method.
        return request
    }

    /**
     * Runs synchronously under the lock. It returns true only on HTTP 200, even if the body holds
     * no token, and returns false on any other code or thrown error.
     */
    @Suppress("MagicNumber")
    private fun refreshAccessToken(): Boolean {

        // read stored credentials
        val username = preferences.accessUsername
        val password = preferences.accessPassword
        val facebookToken = preferences.accessFacebookToken
        val idAppCustomerDevice = preferences.idAppCustomerDevice

        // prepare headers
        val headers = hashMapOf<String, String>()
        headers[Headers.API_KEY] = settings.apiKey
        headers[Headers.API_VERSION] = settings.apiVersion

        // refresh the token
        return try {
            // Any of the stored credentials may be null; all of them are passed along with the
            // device id.
            val response = refreshTokenApi.getAccessToken(
                headers,
                idAppCustomerDevice,
                username,
                password,
                facebookToken,
                true
            ).execute()
            if (response.code() == HttpURLConnection.HTTP_OK) {
                // Only non-null fields overwrite preferences, and the returned device id is stored
                // as a Long.
                response.body()?.let {
                    it.accessToken?.token?.let { token ->
                        preferences.setAccessToken(token)
                    }
                    it.appCustomerDevice?.id?.let { id ->
                        preferences.setIdAppCustomerDevice(id.toLong())
                    }
                }
                true
            } else {
                false
            }
        } catch (e: Throwable) {
            // Catching Throwable turns any failure into false, so the caller falls back to the
            // original 401.
            false
        }
    }

    companion object {
        /**
         * Lives in the companion object, so all interceptor instances share it, and only one
         * check-and-refresh runs at a time.
         */
        private val refreshLock = Any()
    }
}
