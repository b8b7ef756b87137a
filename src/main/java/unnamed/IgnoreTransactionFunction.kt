/*
 * A callback that takes a TsPayTransaction and does nothing with it.
 */
package unnamed

import com.torvifen.mc.model.mc.TsPayTransaction

object IgnoreTransactionFunction : Function1<TsPayTransaction, Unit> {
    override operator fun invoke(it: TsPayTransaction) {}
}
