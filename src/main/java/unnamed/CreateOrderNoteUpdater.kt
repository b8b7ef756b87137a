package unnamed

import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

/**
 * Replaces only the name; a null name clears it in the copy.
 */
class CreateOrderNoteUpdater(private val name: String?) : (CreateOrderViewState) -> CreateOrderViewState {
    override fun invoke(viewState: CreateOrderViewState) = viewState.copy(name = name)
}
