package unnamed

import com.torvifen.mc.model.result.McResult

// Calls the captured three-argument function and wraps its result in McResult.
class ResultFoldStep(
    val binding: ResultFoldFunction,
    val arg: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val f = binding
        // The captured function sits two links up; f.it goes first, then arg, then p1.
        val r = f.combineResults.parent.captured.invoke(f.it, arg, p1)
        return McResult<Any?>(r)
    }
}
