/*
 * Recovers from any error by returning a success that wraps pay info with all three fields null.
 */
package unnamed

import com.torvifen.mc.model.mc.TsPayInfo
import com.torvifen.mc.model.result.toMcSuccess

object EmptyPayInfoSuccessFunction : Function1<Throwable, Any?> {
  override fun invoke(it: Throwable) = TsPayInfo(null, null, null).toMcSuccess()
}
