package unnamed

import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

/**
 * Puts the lottery code the repository accepted into the order form; null clears it.
 */
class SetLotteryCode(private val lotteryCode: String?) : (CreateOrderViewState) -> CreateOrderViewState {
    /**
     * Replaces any earlier code; the rest of the form is kept.
     */
    override fun invoke(viewState: CreateOrderViewState): CreateOrderViewState = viewState.copy(lotteryCode = lotteryCode)
}
