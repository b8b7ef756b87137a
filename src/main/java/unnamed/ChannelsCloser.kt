package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/** Cancels every channel; the first failure is rethrown with the later ones attached as suppressed. */
class ChannelsCloser(private val channels: Array<out ReceiveChannel<*>>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Every channel is cancelled even after one throws, so no channel is left open by an
        // earlier failure.
        var failure: Throwable? = null
        for (channel in channels) {
            try {
                channel.cancelConsumed(cause)
            } catch (e: Throwable) {
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        // Rethrown only after the loop, so later channels are still cancelled first.
        if (failure != null) {
            throw failure
        }
    }
}
