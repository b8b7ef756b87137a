/*
 * Converts delivery modes both ways between the backend enum and the app's McDeliveryMode,
 * matching constants by meaning and name.
 */
package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.DeliveryMode
import com.torvifen.mc.model.mc.McDeliveryMode

fun DeliveryMode.toMcDeliveryMode(): McDeliveryMode {
    // The when has no else branch, so a new constant on either side fails to compile until it is
    // mapped.
    return when (this) {
        DeliveryMode.PICKUP -> McDeliveryMode.PICKUP
        DeliveryMode.DELIVERY -> McDeliveryMode.DELIVERY
        DeliveryMode.OTHER -> McDeliveryMode.OTHER
    }
}

fun McDeliveryMode.toModelDeliveryMode(): DeliveryMode {
    return when (this) {
        McDeliveryMode.PICKUP -> DeliveryMode.PICKUP
        McDeliveryMode.DELIVERY -> DeliveryMode.DELIVERY
        McDeliveryMode.OTHER -> DeliveryMode.OTHER
    }
}
