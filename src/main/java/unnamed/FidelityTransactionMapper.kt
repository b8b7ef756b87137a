/*
 * Converts a page of fidelity point transactions into a mutable list of Transaction entries,
 * dropping every record that lacks a required field.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsTransaction
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.PointsProgramDetail

object FidelityTransactionMapper : (Page<FidelityPointsTransaction>) -> ArrayList<PointsProgramDetail.Transaction> {
    override fun invoke(page: Page<FidelityPointsTransaction>): ArrayList<PointsProgramDetail.Transaction> {
        return page.records.map {
            // The id, the date time, the type and the amount are all required, and the non-null
            // asserts below rely on this check; extraPrice may be null.
            if (it.id != null && it.date?.dateTime != null && it.fidelityPointsTransactionType != null
                && it.amount != null
            ) {
                PointsProgramDetail.Transaction(
                    it.id!!,
                    it.fidelityPointsTransactionType!!,
                    it.date!!.dateTime,
                    it.amount!!,
                    it.extraPrice
                )
            } else {
                // A failing record becomes null and filterNotNullTo drops it, so three records
                // with one missing amount give a list of two.
                null
            }
        }.filterNotNullTo(ArrayList())
    }
}
