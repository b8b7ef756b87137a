/*
 * Navigates from the cart to the product detail screen for the event's item and cart entry.
 */
package unnamed

import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.cart.CartFragment
import com.torvifen.mc.ui.cart.CartItemsAdapter

class OpenItemDetailAction(val owner: CartFragment.ItemHandler, val event: CartItemsAdapter.Event) : Function0<Unit> {
  override fun invoke() {
    // The cast throws ClassCastException for any other kind of event.
    with((event as CartItemsAdapter.Event.OpenItemDetail)) {
      owner.host.navigator.goTo(Screen.McScreen.ProductDetailsScreen.ProductDetail(itemId, cartItemId))
    }
  }
}
