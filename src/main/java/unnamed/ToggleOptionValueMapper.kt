/*
 * Produces the next product detail view state by toggling the option value id fixed at
 * construction.
 */
package unnamed

import com.torvifen.mc.ui.productDetail.ProductDetailViewState

class ToggleOptionValueMapper constructor(val optionValueId: String) : Function1<ProductDetailViewState, ProductDetailViewState> {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.toggleOptionValue(optionValueId)
    }

}
