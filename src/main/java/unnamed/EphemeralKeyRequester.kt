package unnamed

import com.torvifen.mc.ui.profile.McProfileFragment
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * Asks the profile's view model for a Stripe ephemeral key of the given API version (as
 * FragmentKeySource does for the payment screen).
 */
class EphemeralKeyRequester(val fragment: McProfileFragment) : (String) -> Observable<ResponseBody> {
    /**
     * The version is forwarded unchanged; the view model is looked up again on every call.
     */
    override fun invoke(apiVersion: String): Observable<ResponseBody> = fragment.viewModel.getStripeEphemeralKey(apiVersion)
}
