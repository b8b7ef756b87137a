/*
 * Records the value a continuation is resumed with in a volatile field, under an empty context; a
 * resumed exception is rethrown to the caller instead of being stored.
 */
package unnamed

import arrow.typeclasses.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContinuationResultHolder<A> : Continuation<A> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    @Volatile
    var value: Any? = null

    override fun resume(value: A) {
        this.value = value
    }

    override fun resumeWith(result: Result<A>) {
        super.resumeWith(result)
    }

    override fun resumeWithException(exception: Throwable) {
        throw exception
    }
}
