package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

// Hands the scope and its channel to the callback, then suspends until the channel is closed.
fun <E, R : Any?> channelProducer(
    otherwise: (ProducerScope<E>, SendChannel<E>) -> R
): suspend ProducerScope<E>.() -> Unit = {
    otherwise(this, channel)
    awaitClose()
}
