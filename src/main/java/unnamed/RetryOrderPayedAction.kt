/*
 * Calls the fragment view model's retryOrderPayed with the orderId carried by the event.
 */
package unnamed

import com.torvifen.mc.ui.orders.McOrdersAdapter
import com.torvifen.mc.ui.orders.McOrdersFragment

class RetryOrderPayedAction(
    val fragment: McOrdersFragment,
    val event: McOrdersAdapter.Event,
) : Function1<Unit, Any?> {
    override fun invoke(it: Unit): Any? {
        // The cast throws ClassCastException for any other Event subtype, so build this action
        // only from RetryOrderPayed events.
        return fragment
            .viewModel
            .retryOrderPayed(
                (event as McOrdersAdapter.Event.RetryOrderPayed)
                    .orderId
            )
    }
}
