package unnamed

import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

class AddressUpdateLambda(val address: Address) : Function1<CreateOrderViewState, CreateOrderViewState> {
    /**
     * copy(false) sets the first constructor parameter to false after the address update.
     */
    override operator fun invoke(p1: CreateOrderViewState): CreateOrderViewState =
        p1.updateAddress(address).copy(false)
}
