/*
 * Turns a cart into its view state, passing the preview-mode flag through unchanged.
 */
package unnamed

import com.torvifen.mc.model.mc.Cart
import com.torvifen.mc.ui.cart.toViewState

object CartViewStateMapper : (Boolean, Cart) -> Any? {
  override fun invoke(cartPreviewMode: Boolean, cart: Cart): Any? = cart.toViewState(cartPreviewMode)
}
