/*
 * Returns a copy of the create-order view state with both result fields set to the captured
 * values; a null for either clears that field, and all other fields are kept.
 */
package unnamed

import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState
import com.torvifen.mc.ui.createOrder.viewState.ErrorResult
import com.torvifen.mc.ui.createOrder.viewState.SuccessResult

class SuccessErrorStateUpdater(val successResult: SuccessResult?, val errorResult: ErrorResult?) :
    Function1<CreateOrderViewState, CreateOrderViewState> {
    override fun invoke(state: CreateOrderViewState): CreateOrderViewState {
        return state.copy(errorResult = errorResult, successResult = successResult)
    }
}
