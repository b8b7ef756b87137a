/*
 * Mirrors RecoveryRequest with a nullable Boolean flag in place of the username.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class RecoveryRequestFields (
        val username: Boolean? = null,
)
