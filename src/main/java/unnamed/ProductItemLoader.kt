package unnamed

import com.torvifen.mc.model.mc.ProductDetail
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McProductsRepository
import io.reactivex.Observable

internal class ProductItemLoader constructor(val `repository`: McProductsRepository, val name: String) : Function1<Long, Observable<McResult<ProductDetail>>> {
  override fun invoke(id: Long): Observable<McResult<ProductDetail>> {
    // Loads one product by id, sending the same name every call.
    return repository.network.products.getItem(id, name)
  }

}
