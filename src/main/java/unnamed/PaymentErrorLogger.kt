/*
 * Logs a throwable at error level through Timber with a fixed payment-retrieval message.
 */
package unnamed

import timber.log.Timber

object PaymentErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Tried to pay order with ts pay but couldn't retrieve transaction")
    }
}
