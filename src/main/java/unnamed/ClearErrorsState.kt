/*
 * Reducer that returns a copy of the order-creation view state with its error flag turned off.
 */
package unnamed

import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

object ClearErrorsState : (CreateOrderViewState) -> CreateOrderViewState {
    public override fun invoke(state: CreateOrderViewState): CreateOrderViewState {
        return state.copy(showError = false)
    }
}
