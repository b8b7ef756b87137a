/*
 * Requests a TsPay token for the given apiKey through the repository's network.tsPay client.
 */
package unnamed

import com.torvifen.mc.repository.mc.McCommonRepository

class TsPayTokenLambda(
    val repository: McCommonRepository
) : (String) -> Any? {
    override fun invoke(apiKey: String): Any? {
        return repository.network.tsPay.getTsPayToken(apiKey)
    }
}
