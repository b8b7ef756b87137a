package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Skips leading elements while transform returns true, then forwards the rest.
suspend fun <E> ProducerScope<E>.forwardChannel(
    channel: ReceiveChannel<E>,
    transform: suspend (E) -> Boolean
) {
    // Drops elements while transform is true; the first false element is sent, and later ones skip
    // the test.
    for (element in channel) {
        if (!transform(element)) {
            send(element)
            break
        }
    }
    // Continues draining the same channel, so no element is read twice or tested again.
    for (element in channel) {
        send(element)
    }
}
