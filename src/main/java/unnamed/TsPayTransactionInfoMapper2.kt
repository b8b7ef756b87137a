/*
 * Maps an optional TsPay transaction to optional transaction info, built from the owner's source
 * name, the order's sales point id and the transaction's url and trxId; an empty input gives an
 * empty output.
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.mc.McOrderDetail
import com.torvifen.mc.model.mc.TsPayTransaction
import com.torvifen.mc.model.mc.TsPayTransactionInfo

class TsPayTransactionInfoMapper2(val owner: SalesPointQuery, val orderDetail: McOrderDetail) : Function1<Nullable<TsPayTransaction>, Nullable<TsPayTransactionInfo>> {
  override fun invoke(it: Nullable<TsPayTransaction>): Nullable<TsPayTransactionInfo> {
    // Reading the value once into a local lets the null check smart-cast it.
    val value = it.value;
    return if (value != null) {
      Nullable(TsPayTransactionInfo(
          owner.sourceName, orderDetail.order.salesPoint?.id.requiredField("Sales point id"), value.url,
          value.trxId
      ))
    } else {
      Nullable<TsPayTransactionInfo>(null)
    }
  }
}
