/*
 * Mirrors PrepaymentStatus with the same five constants in the same order.
 */
package com.torvifen.mc.model.mc

enum class McPrepaymentStatus {
    WAITING,
    AUTHORIZED,
    PAYED,
    FAILED,
    REFUNDED
}
