/*
 * Forwards at most count elements from source and then returns; it stops sooner if source closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <T> ProducerScope<T>.takeChannelProducer(source: ReceiveChannel<T>, count: Int) {
  var counter = count
  // A count of zero sends nothing and never reads source; a negative count is rejected next.
  if (counter == 0) return
  if (counter < 0) throw IllegalArgumentException("Requested element count $count is less than zero.")
  for (receivedElement in source) {
    send(receivedElement)
    counter--
    if (counter == 0) return
  }
}
