/*
 * Groups requested, granted and denied permissions, deriving whether every request was granted.
 */
package com.torvifen.mc.model.mc

data class Permissions(
    val requested: List<Permission.Requested>,
    val granted: List<Permission.Granted>,
    val denied: List<Permission.Denied>
) {

    /**
     * Matched by name; no requests at all gives false.
     */
    val allGranted: Boolean = requested.isNotEmpty() && requested.all { req -> granted.any { it.name == req.name } }

    companion object {
        fun empty() = Permissions(emptyList(), emptyList(), emptyList())
    }

}
