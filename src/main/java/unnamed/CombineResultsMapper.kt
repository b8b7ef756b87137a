/*
 * Folds the first result with CombineResultsFailure and a CombineResultsSuccess built from this
 * mapper and the incoming value, then casts the outcome to a result.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.SuccessCombineLatestKt
import com.torvifen.mc.model.result.McResult

class CombineResultsMapper(
    val combiner: SuccessCombineLatestKt.Combiner,
    val first: McResult<*>,
    val second: McResult<*>
) : (Any?) -> McResult<*> {
    override fun invoke(p1: Any?): McResult<*> =
        first.fold(CombineResultsFailure, CombineResultsSuccess(this, p1)) as McResult<*>
}
