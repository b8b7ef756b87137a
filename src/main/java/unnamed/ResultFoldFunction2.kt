package unnamed

import com.torvifen.mc.model.result.McResult
import kotlin.jvm.internal.Lambda

/**
 * Holds the combined step and a value for use by the fold cases.
 */
class ResultFoldFunction2(val owner: CombineLatestStep2, val value: Any?) : Lambda<McResult<*>>(1), Function1<Any?, McResult<*>> {
    // Folds the parent's source into a result, handing the current item to the value case
    override fun invoke(item: Any?): McResult<*> =
        owner.parent.source.fold(FoldEmptyCase, FoldValueCase(this, item)) as McResult<*> }
