/*
 * Defines three string constants used as keys, each with a value equal to its own name.
 */
package com.torvifen.mc.ui.notification

class Notification {
    companion object {
        const val COMMUNICATION_ID = "COMMUNICATION_ID"
        const val TRANSACTION = "TRANSACTION"
        const val ORDER_ID = "ORDER_ID"
    }
}
