/*
 * Pairs a nullable Boolean flag with each ExternalOrdersWorkflowSettings property.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ExternalOrdersWorkflowSettingsFields(
        val confirmationMethod: Boolean? = null,
        val cancellationTimeThreshold: Boolean? = null
)
