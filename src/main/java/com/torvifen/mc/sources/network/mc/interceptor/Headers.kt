/*
 * Header names that the interceptor adds to requests, plus auth-level, which it reads and then
 * removes.
 */
package com.torvifen.mc.sources.network.mc.interceptor

class Headers {
    companion object {
        const val API_VERSION = "api-version"
        const val API_KEY = "api-key"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val ACCESS_TOKEN = "access-token"
        const val AUTH_LEVEL = "auth-level"
    }
}
