/*
 * Kind of notification: communication, transaction, order status or test.
 */
package com.torvifen.mc.model.mc

enum class NotificationType {
    COMMUNICATION,
    TRANSACTION,
    ORDER_STATUS,
    TEST
}
