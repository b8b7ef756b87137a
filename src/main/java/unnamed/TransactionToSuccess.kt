/*
 * Wraps a payment transaction as a nullable value, then wraps that in a success result.
 */
package unnamed

import com.torvifen.mc.common.toNullable
import com.torvifen.mc.model.mc.TsPayTransaction
import com.torvifen.mc.model.result.toMcSuccess

object TransactionToSuccess : Function1<TsPayTransaction, Any?> {
  override fun invoke(transaction: TsPayTransaction) = transaction.toNullable().toMcSuccess()
}
