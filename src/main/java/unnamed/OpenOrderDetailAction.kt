/*
 * Deferred navigation action that opens the order detail screen for the captured adapter event's
 * order id through the fragment's navigator.
 */
package unnamed

import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.orders.McOrdersAdapter
import com.torvifen.mc.ui.orders.McOrdersFragment

class OpenOrderDetailAction(
    @JvmField
    val fragment: McOrdersFragment,
    @JvmField
    val event: McOrdersAdapter.Event
) : Function0<Unit> {
    /**
     * The cast throws ClassCastException unless the event is OpenOrderDetail.
     */
    override fun invoke() {
        fragment.navigator.goTo(
            Screen.McScreen.OrdersScreen.OrderDetail(
                (event as McOrdersAdapter.Event.OpenOrderDetail).orderId
            )
        )
    }
}
