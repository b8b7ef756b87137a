package unnamed

import com.torvifen.mc.model.mc.ProductDetail
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McProductsRepository
import io.reactivex.Observable

internal class ProductItemLoader constructor(val repository: McProductsRepository, val itemId: String) : Function1<Long, Observable<McResult<ProductDetail>>> {
  override fun invoke(salesPointId: Long): Observable<McResult<ProductDetail>> {
    // Loads the product of the sales point by its item id, the same id every call.
    return repository.network.products.getItem(salesPointId, itemId)
  }

}
