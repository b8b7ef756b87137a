/*
 * Binds one order id to the view model's order repository, so that the detail request can be
 * passed around as a no-argument function that returns an Observable of McResult.
 */
package unnamed

import com.torvifen.mc.model.mc.McOrderDetail
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.orderDetail.McOrderDetailsViewModel
import io.reactivex.Observable

internal class OrderDetailsLoader(
  val viewModel: McOrderDetailsViewModel,
  val orderId: String
) : Function0<Observable<McResult<McOrderDetail>>> {
  /**
   * Loads the order detail anew on every call.
   */
  override fun invoke(): Observable<McResult<McOrderDetail>> = viewModel.orderRepository.getOrderDetails(orderId)
}
