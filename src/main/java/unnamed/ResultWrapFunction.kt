package unnamed

import com.torvifen.mc.model.result.McResult

// Last step of a curried six-argument call: wraps the function's result in an McResult.
class ResultWrapFunction(
    val foldResult: FoldResult,
    val it: Any?,
) : Function1<Any?, McResult<Any?>> {
    override fun invoke(p1: Any?): McResult<Any?> {
        // The function sits two levels above level1. Its arguments run from the outermost value to
        // it and then p1.
        val level4 = foldResult
        val level3 = level4.parent
        val level2 = level3.parent
        val level1 = level2.parent
        return McResult(
            level1.parent.parent.function.invoke(level1.value, level2.value, level3.value, level4.value, it, p1)
        )
    }
}
