/*
 * Sequence-builder body that calls yieldFrames in the scope of the debug info object, starting
 * from the caller of the stored frame rather than from the frame itself.
 */
package unnamed

import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

internal class StackTraceFrameSequence(
  outer: DebugCoroutineInfoImpl,
  val frame: StackTraceFrame
) {
  val log: DebugCoroutineInfoImpl = outer

  public suspend fun SequenceScope<StackTraceElement>.iterator(): Unit {
    with(log) { yieldFrames(frame.callerFrame) }
  }
}
