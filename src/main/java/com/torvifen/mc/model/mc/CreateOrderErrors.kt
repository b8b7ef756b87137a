/*
 * Groups several CreateOrderError values into a single list.
 */
package com.torvifen.mc.model.mc

data class CreateOrderErrors(
        val errors: List<CreateOrderError>
)
