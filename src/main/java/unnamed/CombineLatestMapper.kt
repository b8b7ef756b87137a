/*
 * Holds four results and a combiner, and on each call folds the first result.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.SuccessCombineLatestCombiner
import com.torvifen.mc.model.result.McResult

class CombineLatestMapper(val combiner: SuccessCombineLatestCombiner,
                          val first: McResult<Any?>,
                          val second: McResult<Any?>,
                          val third: McResult<Any?>,
                          val fourth: McResult<Any?>
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): McResult<Any?> {
    // The fold gets CombineFailureMapper and a FoldStep built from this mapper and the incoming
    // value, and its result is cast to McResult unchecked.
    return first.fold(CombineFailureMapper, FoldStep(this, it)) as McResult<Any?>
  }
}
