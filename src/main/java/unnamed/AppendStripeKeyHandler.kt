package unnamed

import com.torvifen.mc.model.mc.CreateOrderResult

/**
 * Helper callable that appends the Stripe publishable key to the [CreateOrderResult], if required.
 */
class AppendStripeKeyHandler(val owner: CreateOrderOperation) : (CreateOrderResult) -> Any? {

  /**
   * Whether the key is needed is decided by the repository; the result is passed through there.
   */
  override fun invoke(order: CreateOrderResult): Any? {
    return owner.repository.appendStripePublishableKeyIfRequired(order)
  }
}
