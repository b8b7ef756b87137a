/*
 * Copies an order result, filling in the payment URL and transaction id from an optional payment
 * transaction.
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.mc.CreateOrderResult
import com.torvifen.mc.model.mc.TsPayTransaction

class CreateOrderResultMapper(private val orderResult: CreateOrderResult) : (Nullable<*>) -> CreateOrderResult {
	override fun invoke(nullable: Nullable<*>): CreateOrderResult {
		// An empty value gives null for both the URL and the transaction id.
		val transaction = nullable.value as TsPayTransaction?
		val url = transaction?.url
		return orderResult.copy(tsPayUrl = url, tsPayTransactionId = transaction?.trxId)
	}
}
