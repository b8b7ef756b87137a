/*
 * Reducer that returns a copy of the create-order view state with variationVisible set to true,
 * leaving other fields as they were.
 */
package unnamed

import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

object ClearStateReducer : Function1<CreateOrderViewState, CreateOrderViewState> {
    override fun invoke(state: CreateOrderViewState): CreateOrderViewState {
        return state.copy(variationVisible = true)
    }
}
