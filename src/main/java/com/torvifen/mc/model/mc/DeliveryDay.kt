/*
 * Pairs a day with its delivery slots; display is computed once at construction and is ignored by
 * equals and copy.
 */
package com.torvifen.mc.model.mc

import com.torvifen.mc.common.displayDeliveryDay
import org.joda.time.LocalDate

data class DeliveryDay(
        val day: LocalDate,
        val times: List<DeliveryTime>
) {
    val display: String = this.day.displayDeliveryDay()
}
