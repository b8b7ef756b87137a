/*
 * Holds one news communication: text, optional image, validity dates, discount QR code, and its
 * sales points both as ids and as details.
 */
package com.torvifen.mc.model.mc

import com.torvifen.mc.model.fi.FiSalesPointDetail
import org.joda.time.DateTime

data class NewsDetail(
    val communicationId: Long,
    val title: String,
    val text: String,
    val image: String?,
    val validFrom: DateTime?,
    val validTo: DateTime?,
    val discountQrCode: DiscountQrCode?,
    val fidelitySalesPointIds: List<Long>,
    val salesPoints: List<FiSalesPointDetail>
)
