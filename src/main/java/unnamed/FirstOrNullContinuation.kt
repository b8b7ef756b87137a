package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Returns the first element matching the predicate, or null when none matches or the flow is
 * empty.
 */
class FirstOrNullContinuation {
    // Resumes the predicate-based firstOrNull on the source flow.
    suspend fun invokeSuspend(sourceFlow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? =
        sourceFlow.firstOrNull(predicate)
}
