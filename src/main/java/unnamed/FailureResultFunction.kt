/*
 * Maps any throwable to a WorkManager failure result and drops the error itself.
 */
package unnamed

import androidx.work.ListenableWorker

object FailureResultFunction : Function1<Throwable, ListenableWorker.Result> {
  override fun invoke(it: Throwable) = ListenableWorker.Result.failure()
}
