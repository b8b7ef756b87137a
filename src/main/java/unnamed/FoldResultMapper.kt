/*
 * Folds the result three parent links up from type, using FoldResultFailure and a
 * FoldResultSuccess that holds this mapper and the argument.
 */
package unnamed

import com.torvifen.mc.model.result.McResult

class FoldResultMapper(
    val type: RequestContactAuthStateResults,
    val param: Any?
) : (Any?) -> McResult<*> {
    override fun invoke(p1: Any?): McResult<*> =
        type.parent.parent.parent.result.fold(FoldResultFailure, FoldResultSuccess(this, p1)) as McResult<*>
}
