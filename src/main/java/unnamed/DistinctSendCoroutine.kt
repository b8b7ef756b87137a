/*
 * Sends on only the first element from source for each key that transform yields; seen keys
 * accumulate in a set for the stream's whole life.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <T, K> ProducerScope<T>.distinctSendCoroutine(source: ReceiveChannel<T>, transform: suspend (T) -> K) {
  val seen = HashSet<K>()
  for (receivedElement in source) {
    val key = transform(receivedElement)
    if (key !in seen) {
      send(receivedElement)
      seen.add(key)
    }
  }
}
