/*
 * Reads the row numbers of a create-order error. It is used through the two shared companion
 * instances.
 */
package unnamed

import com.torvifen.mc.model.mc.CreateOrderError

class CreateOrderErrorRowsLambda(val index: Int) : Function1<CreateOrderError, Any?> {
    override fun invoke(e: CreateOrderError): Any? {
        // Only the two shared instances (0 and 1) are valid
        if (index != 0 && index != 1) {
            // Any other index, such as 2, throws here before the error is read.
            throw NullPointerException()
        }
        return e.rowNumbers
    }

    companion object {
        val `$zeroInstance`: CreateOrderErrorRowsLambda = CreateOrderErrorRowsLambda(0)
        val `$oneInstance`: CreateOrderErrorRowsLambda = CreateOrderErrorRowsLambda(1)
    }
}
