/*
 * Sales point check outcomes: none available, cart to clear, none selected.
 */
package com.torvifen.mc.model.fi

enum class FiSalesPointValidation {
    NO_SALES_POINT_AVAILABLE,
    CLEAR_CART,
    NO_MOBILE_COMMERCE_SALES_POINT_SELECTED
}
