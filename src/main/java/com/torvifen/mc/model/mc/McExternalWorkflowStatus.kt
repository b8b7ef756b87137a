/*
 * Mirrors ExternalWorkflowStatus constant for constant, in the same declaration order.
 */
package com.torvifen.mc.model.mc

enum class McExternalWorkflowStatus {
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
