/*
 * Adapts the view model's combine method to a two-argument function: the left and right view
 * states go to combine as given, and its result is returned.
 */
package unnamed

import com.torvifen.mc.ui.productDetail.ProductDetailViewModel
import com.torvifen.mc.ui.productDetail.ProductDetailViewState

internal class ProductStateCombiner(
  private val viewModel: ProductDetailViewModel
) : Function2<ProductDetailViewState, ProductDetailViewState, ProductDetailViewState> {
  override fun invoke(l: ProductDetailViewState, r: ProductDetailViewState): ProductDetailViewState =
      viewModel.combine(l, r)
}
