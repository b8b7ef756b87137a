/*
 * Ignores the incoming Throwable and returns the owner's info wrapped by toMcSuccess, so an error
 * becomes a success result.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess
import kotlin.jvm.internal.Lambda

class ToMcSuccessLambda(val owner: TsPayInfoMapper) : Lambda<McResult<*>>(1), Function1<Throwable, McResult<*>> {
  override fun invoke(error: Throwable): McResult<*> { return owner.info.toMcSuccess() }
}
