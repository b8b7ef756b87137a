/*
 * Shows the invalid-amount error string as a snack bar on the create-order fragment.
 */
package unnamed

import com.torvifen.mc.core.R
import com.torvifen.mc.ui.createOrder.CreateOrderFragment

class InvalidAmountSnackBar(val fragment: CreateOrderFragment) : () -> Unit {

    override fun invoke() {
        fragment.showSnackBar(fragment.getString(R.string.error_order_invalid_amount))
    }
}
