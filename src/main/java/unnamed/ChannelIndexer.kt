/*
 * Sends each element from the source channel to the producer, paired with its zero-based arrival
 * index.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelIndexer<E>(val source: ReceiveChannel<E>) {
    suspend fun ProducerScope<IndexedValue<E>>.sendIndexed() {
        var index = 0
        for (element in source) {
            send(IndexedValue(index++, element))
        }
    }
}
