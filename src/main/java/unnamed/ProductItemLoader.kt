package unnamed

import com.torvifen.mc.repository.mc.McProductsRepository

class ProductItemLoader constructor(val `repository`: McProductsRepository, val name: String) : Function1<Long, Any?> {
  override fun invoke(id: Long): Any? {
    // Loads one product by id, sending the same name every call.
    return repository.network.products.getItem(id, name)
  }

}
