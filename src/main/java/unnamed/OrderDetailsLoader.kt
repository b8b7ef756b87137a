package unnamed

import com.torvifen.mc.ui.orderDetail.McOrderDetailsViewModel

internal class OrderDetailsLoader(
  val viewModel: McOrderDetailsViewModel,
  val orderId: String
) : Function0<Any?> {
  /**
   * The result type is Any?, so callers must cast it.
   */
  override fun invoke(): Any? = viewModel.orderRepository.getOrderDetails(orderId)
}
