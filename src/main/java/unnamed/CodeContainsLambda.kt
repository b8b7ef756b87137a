/*
 * Predicate that is true when an order-creation error's code appears in the captured code list.
 */
package unnamed

import com.torvifen.mc.model.mc.CreateOrderError

class CodeContainsLambda(@JvmField val codes: List<*>) : (CreateOrderError) -> Boolean {
    override fun invoke(e: CreateOrderError): Boolean = codes.contains(e.code)
}
