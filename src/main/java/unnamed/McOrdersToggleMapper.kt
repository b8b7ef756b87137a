/*
 * Turns the flag into an Observable: true filters the queried order records, and false skips the
 * query.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.ui.orders.McOrdersViewModel
import com.torvifen.mc.ui.orders.McOrdersViewState
import io.reactivex.Observable

class McOrdersToggleMapper(private val model: McOrdersViewModel) : (Boolean) -> Observable<*> {
    override fun invoke(booleanValue: Boolean) = if (booleanValue) {
        model.ordersQuery
                .records()
                .map(McOrderRecordsFilter(booleanValue))
    } else {
        // Here the flag is false, so the state gets false and no records.
        McOrdersViewState(booleanValue, emptyList()).justResult()
    }
}
