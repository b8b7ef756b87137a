/*
 * Forwards each received value to the owner's callback function and returns Unit.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.SubscribeMcResultKt

class SubscribeResultLambda(val owner: SubscribeMcResultKt.CallbackLambda) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        owner.function(p1)
    }
}
