/*
 * Turns an order-creation error into UI on the fragment: the first two cases open a dialog
 * pointing back to the cart with different texts, the third shows a snackbar, and the rest open
 * payment or capacity dialogs.
 */
package unnamed

import com.torvifen.mc.core.R
import com.torvifen.mc.ui.createOrder.CreateOrderFragment
import com.torvifen.mc.ui.createOrder.viewState.ErrorResult

class CreateOrderErrorAction(private val fragment: CreateOrderFragment, private val result: ErrorResult) : () -> Unit {
    override fun invoke() {
        // Branches follow the declaration order of ErrorResult
        when (result.ordinal) {
            0 -> {
                fragment.showToCartDialog(
                    fragment.getString(R.string.order_empty_error_title),
                    fragment.getString(R.string.order_empty_error_message)
                )
            }
            1 -> {
                fragment.showToCartDialog(
                    fragment.getString(R.string.order_cart_error_title),
                    fragment.getString(R.string.order_cart_error_message)
                )
            }
            2 -> fragment.showSnackBar(fragment.getString(R.string.order_header_error_message))
            // Ordinals 3 and 4 open the same payment-error dialog.
            3 -> fragment.showToOrderOnPaymentErrorDialog()
            4 -> fragment.showToOrderOnPaymentErrorDialog()
            // An ordinal above 5 matches no branch, so nothing is shown.
            5 -> fragment.showMaxCapacityReachedDialog()
        }
    }
}
