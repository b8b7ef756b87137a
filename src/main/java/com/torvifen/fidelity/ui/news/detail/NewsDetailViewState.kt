/*
 * Holds the display data for one news item. fromNewsDetail builds it by copying fields from a
 * NewsDetail and converting each sales point into the nested SalesPoint class.
 */
package com.torvifen.fidelity.ui.news.detail

import com.torvifen.mc.model.mc.DiscountQrCode
import com.torvifen.mc.model.mc.NewsDetail
import org.joda.time.DateTime

class NewsDetailViewState(
    val title: String,
    val text: String,
    val image: String?,
    val validFrom: DateTime?,
    val validTo: DateTime?,
    val discountQrModel: DiscountQrCode?,
    val salesPoints: List<NewsDetailViewState.SalesPoint>
) {
    /**
     * Only checks for a QR model and ignores the dates, unlike qrCodeVisible.
     */
    val isDiscount: Boolean = discountQrModel != null

    class SalesPoint(val salesPointId: Long, val name: String, val image: String?, val address: String)

    fun qrCodeVisible(): Boolean {
        val today = DateTime.now()
        /**
         * True only when both dates are set, the QR model exists and now lies within the dates,
         * ends included; a null date makes the ?. comparison null, not false. Example: validFrom
         * yesterday and validTo tomorrow give true.
         */
        return validTo?.isBefore(today) == false
                && validFrom?.isAfter(today) == false
                && discountQrModel != null
    }

    companion object {
        fun fromNewsDetail(newsDetail: NewsDetail) = NewsDetailViewState(
            newsDetail.title,
            newsDetail.text,
            newsDetail.image,
            newsDetail.validFrom,
            newsDetail.validTo,
            newsDetail.discountQrCode,
            newsDetail.salesPoints.map {
                SalesPoint(
                    it.salesPointId,
                    it.name,
                    it.image,
                    it.address
                )
            }
        )
    }
}
