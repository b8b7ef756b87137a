/*
 * Lists the reasons an order can fail, covering missing order data, delivery or payment problems,
 * and changes in product, price, stock or capacity.
 */
package com.torvifen.mc.model.mc

enum class CreateOrderErrorCode {
    MISSING_ORDER_INFO,
    EMPTY_ORDER,
    INVALID_DUE_DATE,
    MISSING_DUE_DATE,
    INVALID_DELIVERY_MODE,
    MISSING_DESTINATION,
    WRONG_PAYMENT,
    MINIMUM_AMOUNT_REQUIRED,
    PRODUCT_NOT_AVAILABLE,
    PRODUCT_CHANGED,
    OPTION_VALUE_BINDING_CHANGED,
    PRICE_CHANGED,
    STOCK_NOT_AVAILABLE,
    WRONG_SHIPPING_FEE,
    MAXIMUM_CAPACITY_REACHED
}
