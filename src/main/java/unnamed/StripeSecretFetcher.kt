/*
 * Checks that an order is a Stripe prepayment still waiting and in requested status, then requests
 * its Stripe secret and concat-maps successes through SuccessMapper.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.model.mc.McExternalWorkflowStatus
import com.torvifen.mc.model.mc.McOrderDetail
import com.torvifen.mc.model.mc.McPrepaymentStatus
import com.torvifen.mc.repository.mc.McCommonRepository

class StripeSecretFetcher constructor(val `repository`: McCommonRepository, val orderId: Long, val secretKey: String) : Function1<McOrderDetail, Any?> {
  override fun invoke(orderDetail: McOrderDetail): Any? {
    if (orderDetail.order.paymentType !== McExternalOrdersPaymentType.STRIPE ||
            orderDetail.order.paymentStatus !== McPrepaymentStatus.WAITING || orderDetail.order.status !==
            McExternalWorkflowStatus.REQUESTED) {
      // A single failed check throws here, so no secret request is made.
      throw Throwable("wrong paymentType or status")
    }
    // The order id and key come from construction, not from the order detail.
    return repository.network.order.getStripeSecret(orderId, secretKey).successConcatMap(SuccessMapper)
  }

}
