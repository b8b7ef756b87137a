package unnamed

import com.torvifen.mc.ui.productDetail.ProductDetailOptionValuesAdapter
import com.torvifen.mc.ui.productDetail.ProductDetailViewState

/**
 * Removes a chosen option value: the listed values are the selected ones, so toggling deselects it.
 */
class RemoveOptionValueUpdate(
    private val event: ProductDetailOptionValuesAdapter.Event.RemoveOptionValue
) : (ProductDetailViewState) -> ProductDetailViewState {
    /**
     * This toggles rather than removes, so it deselects only while the id is among the selected
     * values.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState = state.toggleOptionValue(event.optionValueId)
}
