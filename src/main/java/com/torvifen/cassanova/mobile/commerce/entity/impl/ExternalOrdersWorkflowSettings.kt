/*
 * Holds external-order workflow settings; both properties default to null, so any subset may be
 * set.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalOrdersWorkflowConfirmationMethod

data class ExternalOrdersWorkflowSettings(
        val confirmationMethod: ExternalOrdersWorkflowConfirmationMethod? = null,
        val cancellationTimeThreshold: Int? = null
)
