/*
 * Returns a copy of the create-order view state with its first constructor property set to false,
 * keeping all other properties.
 */
package unnamed

import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

internal object CreateOrderStateReset : Function1<CreateOrderViewState, CreateOrderViewState> {
    override fun invoke(viewState: CreateOrderViewState): CreateOrderViewState {
        return viewState.copy(false)
    }
}
