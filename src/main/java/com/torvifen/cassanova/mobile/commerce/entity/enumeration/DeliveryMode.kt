/*
 * Enumerates three delivery modes; declaration order fixes each constant's ordinal.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class DeliveryMode {
    PICKUP,
    DELIVERY,
    OTHER;
}
