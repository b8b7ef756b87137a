package unnamed

import arrow.core.None
import arrow.core.Some

// Wraps the captured value in Some when the flag is true, else returns None.
class SomeIfTrueLambda(val value: Any?) : Function1<Any?, Any?> {
    /**
     * condition must be a non-null Boolean, otherwise the cast throws.
     */
    override fun invoke(condition: Any?): Any? = when (condition as Boolean) {
        true -> Some(value)
        else -> None
    }
}
