package unnamed

import com.torvifen.mc.model.result.toMcError

// Converts a throwable into an McError.
object ToMcErrorLambda2 : Function1<Any?, Any?> {
    /**
     * p1 must be a non-null Throwable or the cast throws.
     */
    override fun invoke(p1: Any?): Any? = (p1 as Throwable).toMcError<Any?>()
}
