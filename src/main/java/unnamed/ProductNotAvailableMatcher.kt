package unnamed

import com.torvifen.mc.model.mc.CreateOrderError
import com.torvifen.mc.model.mc.CreateOrderErrorCode

/**
 * True only for the product-not-available code; every other code gives false.
 */
object ProductNotAvailableMatcher : Function1<CreateOrderError, Boolean> {
    override fun invoke(e: CreateOrderError): Boolean = e.code == CreateOrderErrorCode.PRODUCT_NOT_AVAILABLE
}
