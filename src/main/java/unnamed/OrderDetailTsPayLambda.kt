/*
 * Navigates to the order's TsPay detail screen when the received Nullable holds transaction info,
 * passing its sales point, order id, URL and transaction id.
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.mc.TsPayTransactionInfo
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.orderDetail.McOrderDetailsFragment

internal class OrderDetailTsPayLambda(private val fragment: McOrderDetailsFragment) : (Nullable<TsPayTransactionInfo>) -> Unit {
    override fun invoke(transactionInfo: Nullable<TsPayTransactionInfo>) {
        // The cast is to a nullable type, so an empty value skips navigation instead of throwing.
        val tsPayInfo = transactionInfo.value as TsPayTransactionInfo?
        tsPayInfo?.let {
            fragment.navigator.goTo(
                Screen.McScreen.OrdersScreen.OrderDetailTsPay(
                    it.salesPointId,
                    it.orderId,
                    it.url,
                    it.trxId
                )
            )
        }
    }
}
