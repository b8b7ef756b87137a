/*
 * A suspension frame for Flow.reduce that carries a label, the last result and four slots L0 to
 * L3. When resumed it stores the result, sets the top bit of label and calls reduce again with
 * null receiver and operation, passing itself as the continuation. The file-level suppression lets
 * it extend the internal ContinuationImpl class and make the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

internal class ReduceContinuation(
    completion: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>) {
    var label: Int = 0

    var result: Any? = null

    var L0: Any? = null

    var L1: Any? = null

    var L2: Any? = null

    var L3: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The or keeps the lower bits of label and only adds the top bit.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters reduce with this continuation as its completion
        val reduceFunction: suspend Flow<Any?>.(suspend (Any?, Any?) -> Any?) -> Any? =
            Flow<Any?>::reduce
        return (reduceFunction as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this)
    }
}
