/*
 * Lists the two states a pending order's payment can report: pending or failed.
 */
package com.torvifen.mc.model.mc

enum class PendingOrderPayedStatus {
    PENDING,
    FAILED
}
