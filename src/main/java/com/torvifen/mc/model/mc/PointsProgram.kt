/*
 * Points program summary: id, name, optional amount and optional start and end dates.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal
import org.joda.time.DateTime

data class PointsProgram(
    val id: Long,
    val name: String,
    val amount: BigDecimal?,
    val startDate: DateTime?,
    val endDate: DateTime?
)
