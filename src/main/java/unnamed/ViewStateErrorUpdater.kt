/*
 * Records an error on the view model's result subject and keeps the current view state when one
 * exists.
 */
package unnamed

import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

class ViewStateErrorUpdater(private val owner: CreateOrderViewModelHolder) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val value = owner.observer.viewModel.resultSubject.getValue()
        // With no current value, the new result gets a null view state; otherwise copy keeps
        // everything but the error.
        val mcResult: McViewStateResult<CreateOrderViewState> = if (value == null) {
            McViewStateResult<CreateOrderViewState>(
                viewState = null, error = p1)
        } else {
            value.copy(error = p1)
        }
        owner.observer.viewModel.resultSubject.onNext(mcResult)
    }
}
