package com.torvifen.mc.ui.createOrder.viewState

/**
 * Each value marks one order field that failed validation.
 */
enum class Validation {
    // delivery type validation
    DELIVERY_TYPE,

    //delivery address validation
    ADDRESS_NULL, ADDRESS_NOT_LOCATED, ADDRESS_MAX_DISTANCE, OTHER_DESTINATION_NULL,

    // delivery date validation
    DELIVERY_DUE_DAY, DELIVERY_DUE_TIME,

    // payment type validation
    PAYMENT_TYPE,

    // phone validation
    PHONE_NUMBER,

    // name validation
    NAME,

    // amount validation
    INVALID_AMOUNT,
}
