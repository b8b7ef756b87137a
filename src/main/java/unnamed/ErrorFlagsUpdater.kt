/*
 * Maps a list of create-order errors onto the view state. Each field flag is true when any error
 * carries a matching code, the given ErrorResult is stored and any success result is cleared.
 */
package unnamed

import com.torvifen.mc.model.mc.CreateOrderError
import com.torvifen.mc.model.mc.CreateOrderErrorCode
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState
import com.torvifen.mc.ui.createOrder.viewState.ErrorResult

class ErrorFlagsUpdater(
    val errors: List<CreateOrderError>,
    val result: ErrorResult
) : (CreateOrderViewState) -> CreateOrderViewState {
    override fun invoke(state: CreateOrderViewState): CreateOrderViewState {
        val deliveryTypeError =
            errors.any { it.code == CreateOrderErrorCode.INVALID_DELIVERY_MODE }
        val displayDeliveryDayError =
            errors.any {
                it.code == CreateOrderErrorCode.INVALID_DUE_DATE
                    || it.code == CreateOrderErrorCode.MISSING_DUE_DATE
            }
        // Uses the same codes as the day flag, so both show together. For example,
        // [MISSING_DUE_DATE] gives day and time true and type and address false, and an empty list
        // clears all four.
        val deliveryTimeError =
            errors.any {
                it.code == CreateOrderErrorCode.INVALID_DUE_DATE
                    || it.code == CreateOrderErrorCode.MISSING_DUE_DATE
            }
        val displayAddressError =
            errors.any { it.code == CreateOrderErrorCode.WRONG_PAYMENT }
        return state.copy(
            deliveryTypeError = deliveryTypeError,
            deliveryDayError = displayDeliveryDayError,
            deliveryTimeError = deliveryTimeError,
            addressError = displayAddressError,
            errorResult = result,
            successResult = null
        )
    }
}
