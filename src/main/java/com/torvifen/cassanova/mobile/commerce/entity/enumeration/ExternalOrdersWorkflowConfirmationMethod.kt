/*
 * Whether external orders are confirmed manually or automatically.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class ExternalOrdersWorkflowConfirmationMethod {
    MANUAL,
    AUTOMATIC
}
