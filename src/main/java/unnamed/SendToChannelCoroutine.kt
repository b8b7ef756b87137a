/*
 * Sends one value, suspending while the channel has no room; a closed channel makes send throw.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

suspend fun sendToChannel(
    channel: SendChannel<Any>,
    value: Any,
) {
    channel.send(value)
}
