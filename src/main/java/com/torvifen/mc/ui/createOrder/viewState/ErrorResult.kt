package com.torvifen.mc.ui.createOrder.viewState

/**
 * Why creating an order failed. The order of the values is the order CreateOrderErrorAction
 * matches on (by ordinal): keep them in this order.
 */
enum class ErrorResult {
    EMPTY_ORDER,
    TO_CART,
    CHECK_ORDER,
    TS_PAY_NULL_TRANSACTION,
    STRIPE_NULL_CLIENT,
    /**
     * Add new values after this one so the existing ordinals stay unchanged.
     */
    MAX_CAPACITY_REACHED,
}
