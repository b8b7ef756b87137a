/*
 * Folds the holder's result with ThrowableToMcError and with a ResultFoldStep made from this
 * function and the argument.
 */
package unnamed

class ResultFoldFunction(
    val combineResults: CombineResults,
    val it: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return combineResults.result.fold(ThrowableToMcError, ResultFoldStep(this, p1))
    }
}
