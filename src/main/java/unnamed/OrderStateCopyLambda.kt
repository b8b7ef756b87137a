/*
 * State reducer that copies the create-order view state with displayAddress set to the captured
 * text passed through nullIfBlank; a null text gives a null address.
 */
package unnamed

import com.torvifen.mc.common.nullIfBlank
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

class OrderStateCopyLambda(@JvmField val text: String?) : Function1<CreateOrderViewState, CreateOrderViewState> {
    override fun invoke(orderState: CreateOrderViewState): CreateOrderViewState =
        orderState.copy(displayAddress = text?.nullIfBlank())
}
