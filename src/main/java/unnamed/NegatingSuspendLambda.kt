/*
 * Returns the negation of the wrapped suspend function's result, which must be a Boolean.
 */
package unnamed

internal class NegatingSuspendLambda(private val function: suspend (Any?) -> Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean {
        return !(function(value) as Boolean)
    }
}
