/*
 * Wraps an optional payment transaction as optional transaction info, built from the first and
 * third elements of the triple plus the transaction's url and trxId.
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.mc.TsPayTransaction
import com.torvifen.mc.model.mc.TsPayTransactionInfo

class TsPayTransactionInfoMapper(private val orderIdAmountAndSalesPointId: Triple<String, *, Long>) :
    (Nullable<TsPayTransaction>) -> Nullable<TsPayTransactionInfo> {

    override fun invoke(nullable: Nullable<TsPayTransaction>): Nullable<TsPayTransactionInfo> {
        val value = nullable.value
        val tsPayTransactionInfo = if (value != null) {
            TsPayTransactionInfo(orderIdAmountAndSalesPointId.first, orderIdAmountAndSalesPointId.third, value.url, value.trxId)
        } else {
            // A missing transaction maps to an empty Nullable rather than failing.
            null
        }
        return Nullable(tsPayTransactionInfo)
    }
}
