/*
 * Copies the outer TsPay info with its customer info replaced by the received value, then wraps
 * the copy as a success result.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayCustomerInfo
import com.torvifen.mc.model.mc.TsPayInfo
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess

class TsPayInfoCopyMapper(val outer: TsPayInfoInclude) : (TsPayCustomerInfo) -> McResult<TsPayInfo> {
    override fun invoke(p1: TsPayCustomerInfo): McResult<TsPayInfo> =
        outer.tsPayInfo.copy(customerInfo = p1).toMcSuccess()
}
