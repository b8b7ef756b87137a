/*
 * Models the auth level that a request asks for through its auth-level header. getByValue maps the
 * header text to one of four singleton levels, and null or unknown text falls back to Anonymous.
 */
package com.torvifen.mc.sources.network.mc.interceptor

internal sealed class AuthLevel {

    companion object {
        fun getByValue(value: String?): AuthLevel {
            return when (value) {
                Registered.value -> Registered
                RegisteredAndLogged.value -> RegisteredAndLogged
                Logged.value -> Logged
                else -> Anonymous
            }
        }
    }

    object Anonymous : AuthLevel() {
        const val value = "ANONYMOUS"
        /**
         * header is the full header line built from value, for example auth-level: ANONYMOUS.
         */
        const val header = "auth-level: $value"
    }

    object Registered : AuthLevel() {
        const val value = "REGISTERED"
        const val header = "auth-level: $value"
    }

    object Logged : AuthLevel() {
        const val value = "LOGGED"
        const val header = "auth-level: $value"
    }

    object RegisteredAndLogged : AuthLevel() {
        const val value = "REGISTERED_AND_LOGGED"
        const val header = "auth-level: $value"
    }
}
