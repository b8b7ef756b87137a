/*
 * Builds a CreateOrderResult from the order response and from the request captured in the call. It
 * wraps the result in Left and then in a success result.
 */
package unnamed

import arrow.core.Left

import com.torvifen.cassanova.mobile.commerce.entity.impl.MobileCommerceOrderResult
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.mc.CreateOrderResult
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.sources.network.mc.McOrderNetworkSource

class CreateOrderResultMapper2(private val call: McOrderNetworkSource.CreateOrderCall) : (MobileCommerceOrderResult) -> Any {
    public override fun invoke(mobileCommerceOrderResult: MobileCommerceOrderResult): Any {
        // Sales point, payment type and amount come from the request. Only the order id (checked
        // through requiredField) and the client secret come from the response. The other three
        // fields are null.
        return toMcSuccess(
            Left(
                CreateOrderResult(
                    call.request.idSalesPoint,
                    requiredField(mobileCommerceOrderResult.id, "orderId"),
                    call.request.paymentType,
                    call.request.amount,
                    null,
                    null,
                    mobileCommerceOrderResult.stripeClientSecret,
                    null
                )
            )
        )
    }
}
