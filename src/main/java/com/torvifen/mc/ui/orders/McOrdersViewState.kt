/*
 * Orders screen state: whether a user is logged, and their orders.
 */
package com.torvifen.mc.ui.orders

import com.torvifen.mc.model.mc.McOrder

data class McOrdersViewState(
    val isLogged: Boolean,
    val records: List<McOrder>
)
