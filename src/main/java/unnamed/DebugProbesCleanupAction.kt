/*
 * Singleton task that runs the coroutine debug probes' caller-info cache cleanup loop until its
 * thread is interrupted.
 */
package unnamed

import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlin.jvm.internal.Lambda

object DebugProbesCleanupAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        DebugProbesImpl.callerInfoCache.runWeakRefQueueCleaningLoopUntilInterrupted()
    }
}
