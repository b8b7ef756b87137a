package unnamed

import arrow.core.None
import arrow.core.Some

// Wraps the captured value in Some when the flag is true, else returns None.
class SomeIfTrueLambda(val value: Any?) : Function1<Any?, Any?> {
    /**
     * p1 must be a non-null Boolean, otherwise the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (p1 as Boolean) {
        true -> Some(value)
        else -> None
    }
}
