package unnamed

import com.torvifen.mc.ui.productDetail.ProductDetailViewState

/**
 * Filters the option values by the search text; a null query shows them all.
 */
class SearchQueryValueMapper(private val query: String?) : (ProductDetailViewState) -> ProductDetailViewState {
    /**
     * Only the filter changes; the option values themselves stay in state.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState = state.copy(optionValuesFilter = query)
}
