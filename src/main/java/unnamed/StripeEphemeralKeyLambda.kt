/*
 * Requests a Stripe ephemeral key for a numeric user id using the owner's API version.
 */
package unnamed

import com.torvifen.mc.repository.mc.McProfileRepository

class StripeEphemeralKeyLambda(val owner: McProfileRepository.EphemeralKeyLambda) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // Non-numeric input throws ClassCastException.
        val userId = (p1 as Number).toLong()
        return owner.outer.source.mcConfiguration.getStripeEphemeralKey(userId, owner.apiVersion)
    }
}
