/*
 * Emits each element into the receiving collector after passing it through the suspend transform.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FlowTransformCollector(val transform: suspend (Any?) -> Any?) {
  public suspend fun FlowCollector<Any?>.emit(element: Any?): Unit = emit(transform.invoke(element))
}
