/*
 * Error consumer that logs each Throwable at error level through Timber.
 */
package unnamed

import timber.log.Timber

object LogErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        Timber.e(t)
    }
}
