/*
 * Starts refreshing on the create-order fragment, then disables its views, in that order.
 */
package unnamed

import com.torvifen.mc.ui.createOrder.CreateOrderFragment

class CreateOrderViewsReset(val fragment: CreateOrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            startRefreshing()
            disableViews()
        }
    }
}
