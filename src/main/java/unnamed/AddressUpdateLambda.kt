/*
 * Makes a view-state reducer from an address: it applies the address, then returns a copy whose
 * first field is set to false.
 */
package unnamed

import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

class AddressUpdateLambda(val address: Address) : Function1<CreateOrderViewState, CreateOrderViewState> {
    override operator fun invoke(viewState: CreateOrderViewState): CreateOrderViewState =
        viewState.updateAddress(address).copy(false)
}
