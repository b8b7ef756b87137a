package unnamed

internal class NegatingSuspendLambda(private val function: suspend (Any?) -> Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(p1: Any?): Boolean {
        // Throws if the wrapped function returns anything other than a non-null Boolean.
        return !(function(p1) as Boolean)
    }
}
