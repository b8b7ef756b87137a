@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Collects [upstream] into [sharedFlow] according to the [started] strategy,
 * resetting or re-seeding the replay cache when the strategy asks for it.
 */
internal suspend fun FlowSharingCoroutine(
    started: SharingStarted,
    upstream: Flow<Any?>,
    sharedFlow: MutableSharedFlow<Any?>,
    initialValue: Any?
) {
    // Eagerly and Lazily are matched as the library's own instances; any other strategy goes
    // through its command flow.
    when (started) {
        SharingStarted.Eagerly ->
            // collect immediately
            upstream.collect(sharedFlow)
        SharingStarted.Lazily -> {
            // start collecting only when there is at least one subscriber
            sharedFlow.subscriptionCount.first { count -> count > 0 }
            // Once the first subscriber arrives, collection runs on and never stops, even if
            // subscribers drop to zero.
            upstream.collect(sharedFlow)
        }
        else -> {
            // Repeated commands are dropped, so a duplicate START does not cancel and restart a
            // running upstream collection.
            started.command(sharedFlow.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command ->
                    when (command) {
                        SharingCommand.START -> upstream.collect(sharedFlow)
                        // By now collectLatest has cancelled any running START collection.
                        // NO_VALUE means there is no initial value, so the cache is cleared
                        // instead of re-seeded.
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                            when (initialValue) {
                                NO_VALUE -> sharedFlow.resetReplayCache()
                                else -> sharedFlow.tryEmit(initialValue)
                            }
                        // Cancelling the previous collection is all STOP needs.
                        SharingCommand.STOP -> Unit
                    }
                }
        }
    }
}
