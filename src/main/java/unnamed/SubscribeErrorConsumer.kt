/*
 * Forwards each Throwable to the handler's consumer, adapting its accept method to a Kotlin
 * function.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.SubscribeResultErrorHandler

class SubscribeErrorConsumer(val `owner`: SubscribeResultErrorHandler) :
    Function1<Throwable, Unit> {
  override operator fun invoke(it: Throwable) = this.owner.consumer.accept(it)
}
