/*
 * Navigates to the TsPay order detail screen built from the held transaction's sales point, order,
 * url and transaction ids.
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.mc.TsPayTransactionInfo
import com.torvifen.mc.navigator.Screen

class TsPayNavigationAction constructor(val owner: TsPayOwner, val t: Nullable<TsPayTransactionInfo>) : Function0<Unit> {
    override fun invoke() {
        // When the wrapped info is null, nothing happens.
        t.value?.let { trxTimpay ->
            owner.host.navigator.goTo(Screen.McScreen.OrdersScreen.OrderDetailTsPay(trxTimpay.salesPointId,
                    trxTimpay.orderId, trxTimpay.url, trxTimpay.trxId))
        }
    }

}
