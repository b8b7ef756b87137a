/*
 * Supplier that, when invoked, asks the view model for observable view state using the captured
 * cache key and nullable id.
 */
package unnamed

import com.torvifen.mc.ui.productDetail.ProductDetailViewModel

class ProductDetailObservableSupplier(
    private val model: ProductDetailViewModel,
    private val cacheKey: String,
    private val cacheId: Long?
) : () -> Any? {
    override fun invoke(): Any? = model.getObservableViewState(cacheKey, cacheId)
}
