/*
 * Writes the stock levels of a product's SKUs into the locally stored cart. Once the cart update
 * succeeds, it emits the same product detail again.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.ProductDetail
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McProductsRepository
import io.reactivex.Observable

internal class ItemDetailSalesPointMapper(private val repository: McProductsRepository) : (ProductDetail) -> Observable<McResult<ProductDetail>> {
    public override fun invoke(productDetail: ProductDetail): Observable<McResult<ProductDetail>> {
        val cart = repository.local.cart
        // Builds one (skuId, stockLevel) pair per SKU. An empty SKU list gives an empty update.
        val stocks = productDetail.skus.map { sku -> Pair(sku.skuId, sku.stockLevel) }

        return cart.updateStocks(stocks).successMap { productDetail }
    }
}
