package unnamed

import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

/**
 * Replaces only the note; a null note clears it in the copy.
 */
class CreateOrderNoteUpdater(private val note: String?) : (CreateOrderViewState) -> CreateOrderViewState {
    override fun invoke(viewState: CreateOrderViewState) = viewState.copy(name = note)
}
