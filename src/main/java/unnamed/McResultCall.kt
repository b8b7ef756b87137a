package unnamed

import com.torvifen.mc.model.result.McResult

/**
 * Holds the third argument; invoke receives the fourth and completes the call.
 */
class McResultCall(val context: McResultFoldLambda, val arg: Any?): Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Last step of the curried call: all collected arguments go to the wrapped function.
        val result = context.owner.outer.outer.function.invoke(context.owner.value, context.input, arg, o)
        return McResult(result)
    }
}
