/*
 * Casts each input to McResult, folds it with two branch objects that hold this mapper and so can
 * read info, then casts the outcome to R.
 */
package unnamed

import com.torvifen.mc.model.mc.TsPayInfo
import com.torvifen.mc.model.result.McResult
import io.reactivex.functions.Function

class TsPayInfoResultMapper<T, R>(val info: TsPayInfo) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(result: T): R {
        return (result as McResult<*>).fold(
            ToMcSuccessLambda(this),
            PayInfoSuccessMapper(this)
        ) as R
    }
}
