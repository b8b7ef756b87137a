package unnamed

import com.torvifen.mc.ui.productDetail.ProductDetailViewState

/**
 * Clears the adding-to-cart flag before the item is added, so a later render does not add it again.
 */
object ResetAddToCartResult : (ProductDetailViewState) -> ProductDetailViewState {
    /**
     * Only addingToCart changes; applying it again leaves the state the same.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState = state.copy(addingToCart = false)
}
