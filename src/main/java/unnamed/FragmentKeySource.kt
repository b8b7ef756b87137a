/*
 * Given a Stripe API version, requests an ephemeral key for the fragment's sales point through the
 * fragment's view model.
 */
package unnamed

import com.torvifen.mc.ui.stripe.StripeFragment

class FragmentKeySource(val fragment: StripeFragment) : Function1<String, Any?> {
  override fun invoke(stripeApiVersion: String) =
      fragment.viewModel.getStripeEphemeralKey(fragment.salesPointId, stripeApiVersion)
}
