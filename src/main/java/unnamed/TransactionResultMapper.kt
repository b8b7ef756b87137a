/*
 * Wraps the transaction unchanged in the Observable that justResult() builds, typed loosely as
 * Observable<*>.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.mc.TsPayTransaction
import io.reactivex.Observable

object TransactionResultMapper : (TsPayTransaction) -> Observable<*> {
    override fun invoke(transaction: TsPayTransaction) = transaction.justResult()
}
