/*
 * Ignores its integer input and always reports worker success.
 */
package unnamed

import androidx.work.ListenableWorker

object WorkerSuccessLambda : Function1<Int, Any> {
    override fun invoke(p1: Int): Any =
        ListenableWorker.Result.success()
}
