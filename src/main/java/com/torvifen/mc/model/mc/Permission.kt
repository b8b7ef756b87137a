/*
 * Models one permission as requested, granted or denied; a denial also records whether it was
 * required and whether it is permanent.
 */
package com.torvifen.mc.model.mc

sealed class Permission {
    data class Requested(val name: String, val required: Boolean)

    data class Granted(val name: String)

    data class Denied(
        val name: String,
        val required: Boolean,
        val permanentlyDenied: Boolean
    )
}
