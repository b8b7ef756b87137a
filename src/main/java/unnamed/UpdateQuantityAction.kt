package unnamed

import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import com.torvifen.mc.ui.productDetail.QuantityPickerDialog

import java.math.BigDecimal

class UpdateQuantityAction(
    val context: QuantityPickerDialog,
    val qt: BigDecimal
) : Function1<ProductDetailViewState, ProductDetailViewState> {

    /**
     * Quantity is applied first; addingToCart then comes from the dialog arguments and overrides
     * any value setQuantity set.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState = state
        .setQuantity(qt)
        .copy(addingToCart = context.args.addingToCart)
}
