/*
 * Handles a successful order creation. A Completed result animates the check view inside the
 * fragment's view. ToStripe and ToTsPay results navigate to the matching payment screen, passing
 * on the result's ids and payment fields. Any other result does nothing.
 */
package unnamed

import com.torvifen.mc.common.android.view.AnimatedCheckView
import com.torvifen.mc.core.R
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.createOrder.CreateOrderFragment
import com.torvifen.mc.ui.createOrder.viewState.SuccessResult

internal class CreateOrderResultAction(
  val fragment: CreateOrderFragment,
  val result: SuccessResult
) : Function0<Unit> {
  override fun invoke(): Unit {
    when {
      result is SuccessResult.Completed -> fragment.requireView().findViewById<AnimatedCheckView>(R.id.animatedCheckView).animateCheck()
      result is SuccessResult.ToStripe -> fragment.navigator.goTo(Screen.McScreen.CreateOrderScreen.Stripe(result.salesPointId, result.orderId, result.stripePublishableKey, result.amount,
          result.stripeClientSecret))
      // Every result that is not one of the three handled types stops here, so the else branch is
      // reached only for ToTsPay, where the smart cast gives access to its fields.
      result !is SuccessResult.ToTsPay -> {
        // NOOP
      }
      else -> fragment.navigator.goTo(Screen.McScreen.CreateOrderScreen.TsPay(result.salesPointId, result.orderId, result.tsPayUrl, result.trxId))
    }
  }
}
