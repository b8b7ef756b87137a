/*
 * Turns any error into a success that holds an empty Nullable and ignores the error itself.
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess

object NullableEmptySuccessMapper : (Throwable) -> McResult<Nullable<Unit>> {
    override fun invoke(error: Throwable) = Nullable<Unit>(null).toMcSuccess()
}
