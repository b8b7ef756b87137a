/*
 * Turns the success mapper's stored function into a plain Kotlin function, so each success value
 * maps to whatever observable source of results that function returns.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.SuccessConcatMapKt
import com.torvifen.mc.model.result.McResult
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Lambda

class SuccessObservableSourceLambda<S : Any, R : Any>(@JvmField val mapper: SuccessConcatMapKt.SuccessMapper<S, R>) : Lambda<ObservableSource<McResult<R>>>(1), (S) -> ObservableSource<McResult<R>> {
  override fun invoke(p1: S): ObservableSource<McResult<R>> = mapper.function(p1)
}
