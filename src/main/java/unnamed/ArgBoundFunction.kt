/*
 * Binds a fixed first argument to the holder's two-argument function.
 */
package unnamed

class ArgBoundFunction(val owner: CapturedFunctionHolder, val argument: Any?) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = owner.function.invoke(argument, o)
}
