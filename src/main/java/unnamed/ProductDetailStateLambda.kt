/*
 * Keeps one product detail, and for each sales point details passed in builds a view state from
 * both through fromProductDetail.
 */
package unnamed

import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.model.mc.ProductDetail
import com.torvifen.mc.ui.productDetail.ProductDetailViewState

internal class ProductDetailStateLambda(private val detail: ProductDetail) : (McSalesPointDetails) -> ProductDetailViewState {
    override fun invoke(salesPointDetails: McSalesPointDetails): ProductDetailViewState {
        return ProductDetailViewState.fromProductDetail(detail, salesPointDetails)
    }
}
