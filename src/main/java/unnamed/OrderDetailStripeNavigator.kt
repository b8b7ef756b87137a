/*
 * Sends the order-details fragment's navigator to the Stripe order screen. The screen gets the
 * transaction's sales point id, order id, publishable key, total and secret in that order.
 */
package unnamed

import com.torvifen.mc.model.mc.StripeTransaction
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.orderDetail.McOrderDetailsFragment

class OrderDetailStripeNavigator(val fragment: McOrderDetailsFragment) : (StripeTransaction) -> Unit {

    override fun invoke(transaction: StripeTransaction) {
        fragment.navigator.goTo(Screen.McScreen.OrdersScreen.OrderDetailStripe(
            transaction.salesPointId,
            transaction.orderId,
            transaction.stripePublishableKey,
            transaction.total,
            transaction.secret
        ))
    }
}
