/*
 * External order workflow states, declared from REQUESTED through COMPLETED; declaration order
 * fixes ordinals.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class ExternalWorkflowStatus {
    REQUESTED,
    REJECTED,
    CANCELED,
    ACCEPTED,
    PROCESSING,
    READY,
    SHIPPING,
    SHIPPED,
    DELIVERING,
    COMPLETED
}
