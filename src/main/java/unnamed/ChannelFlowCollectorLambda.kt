/*
 * Suspending function that passes each collector it receives straight to the captured
 * ChannelFlowOperator's flowCollect, so collection runs through that operator.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

class ChannelFlowCollectorLambda<T>(
    @JvmField
    val operator: ChannelFlowOperator<*, T>
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        operator.flowCollect(collector)
    }
}
