/*
 * Carries one optional username, which is null when omitted.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class RecoveryRequest (
        val username: String? = null,
)
