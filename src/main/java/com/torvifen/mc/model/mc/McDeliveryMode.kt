package com.torvifen.mc.model.mc

/**
 * Delivery types available to a customer.
 */
enum class McDeliveryMode { PICKUP, DELIVERY, OTHER }
