/*
 * Copies a create-order view state with the variation hidden and all other fields unchanged.
 */
package unnamed

import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

object ResetViewStateMapper : Function1<CreateOrderViewState, CreateOrderViewState> {
  override fun invoke(it: CreateOrderViewState) = it.copy(isVariationVisible = false)
}
