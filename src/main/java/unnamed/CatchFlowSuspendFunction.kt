package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Continues with the given flow when the predicate accepts the error, rethrows it otherwise.
class CatchFlowSuspendFunction<T>(
    val predicate: (Throwable) -> Boolean,
    val flow: Flow<T>,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, e: Throwable) {
        // A rejected error is rethrown, so the flow still fails for errors the predicate does not
        // accept.
        if (predicate.invoke(e)) { flow.collect(collector) }
        else throw e
    }
}
