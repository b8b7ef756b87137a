/*
 * Passes each non-null element through and rejects null with an IllegalArgumentException naming
 * the channel.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class NonNullElementReceiver(private val channel: ReceiveChannel<*>) : suspend (Any?) -> Any {
    override suspend fun invoke(element: Any?): Any = element ?: throw IllegalArgumentException("null element found in $channel.")
}
