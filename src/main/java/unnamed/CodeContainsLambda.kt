package unnamed

import com.torvifen.mc.model.mc.CreateOrderError
import kotlin.jvm.internal.Lambda

class CodeContainsLambda(@JvmField val codes: List<*>) : Lambda<Boolean>(1), (CreateOrderError) -> Boolean {
    /**
     * True when the error's code is in codes; empty codes matches nothing.
     */
    override fun invoke(e: CreateOrderError): Boolean = codes.contains(e.code)
}
