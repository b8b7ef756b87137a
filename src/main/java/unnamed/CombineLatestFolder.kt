/*
 * Function object that folds result1 with McResultIdentity as one branch and a CombineLatestStep
 * as the other; that step holds this folder and the incoming value, so it can reach the combiner
 * and the remaining results.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.SuccessCombineLatestKt.Combiner
import com.torvifen.mc.model.result.McResult

class CombineLatestFolder(
    val combiner: Combiner,
    val result1: McResult<*>,
    val result2: McResult<*>,
    val result3: McResult<*>,
    val result4: McResult<*>,
    val result5: McResult<*>
) : (Any?) -> McResult<*> {
    override operator fun invoke(value: Any?): McResult<*> = result1.fold(
        McResultIdentity,
        CombineLatestStep(
            this,
            value
        )
    )
}
