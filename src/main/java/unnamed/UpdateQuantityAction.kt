/*
 * Reducer for the quantity picker. It applies the chosen quantity through setQuantity, then copies
 * addingToCart from the dialog's arguments onto the result.
 */
package unnamed

import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import com.torvifen.mc.ui.productDetail.QuantityPickerDialog

import java.math.BigDecimal

class UpdateQuantityAction(
    val dialog: QuantityPickerDialog,
    val quantity: BigDecimal
) : Function1<ProductDetailViewState, ProductDetailViewState> {

    override fun invoke(state: ProductDetailViewState): ProductDetailViewState = state
        .setQuantity(quantity)
        .copy(addingToCart = dialog.args.addingToCart)
}
