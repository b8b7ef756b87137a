/*
 * Holds one working period as start and duration Ints, both nullable.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ExternalOrdersWorkingTime(
        val start: Int? = null,
        val duration: Int? = null
)
