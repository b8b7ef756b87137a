/*
 * Chooses a TsPay request by mode and maps the reply together with the given TsPayInfo, which
 * gives the mappers the original info as well. The token is sent as a Bearer credential string
 * with the source id, and mode 1 also sends a fixed extra string.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.mc.TsPayInfo
import com.torvifen.mc.repository.mc.McCommonRepository

// Loads TsPay data for a TsPayInfo: mode 0 fetches the customer info, mode 1 the payment source.
class TsPayInfoFunction(
    val mode: Int,
    val repository: Any?,
    val sourceId: Any?,
) : Function1<TsPayInfo, Any> {
    override fun invoke(tsPayInfo: TsPayInfo): Any {
        // Any mode other than 0 or 1 throws NullPointerException.
        return when (mode) {
            0 -> {
                // sourceId is cast to String? before the null check, so a non-String value throws
                // ClassCastException here.
                if (tsPayInfo.tsPayToken != null && (sourceId as String?) != null) {
                    (repository as McCommonRepository).network.tsPay
                        .getTsPayCustomerInfo(
                            "Bearer ${tsPayInfo.tsPayToken}",
                            sourceId as String,
                        )
                        .map(CustomerInfoMapper(tsPayInfo))
                } else {
                    // With no token or no source id, no request is made and the info is wrapped
                    // unchanged through justResult.
                    tsPayInfo.justResult()
                }
            }
            1 -> {
                // Same token and source id check as mode 0, with the same fallback when either is
                // missing.
                if (tsPayInfo.tsPayToken != null && (sourceId as String?) != null) {
                    (repository as McCommonRepository).network.tsPay
                        .getTsPaymentSource(
                            "Bearer ${tsPayInfo.tsPayToken}",
                            sourceId as String,
                            "aHR0cDovL3d3dy5jYXNzYW5vdmEuY29t",
                        )
                        .map(TsPayInfoResultMapper(tsPayInfo))
                } else {
                    tsPayInfo.justResult()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
