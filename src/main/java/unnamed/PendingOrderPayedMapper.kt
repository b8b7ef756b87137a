package unnamed

import com.torvifen.mc.model.local.PendingOrderPayedDb

import io.reactivex.Observable
import io.reactivex.functions.Function

class PendingOrderPayedMapper(private val owner: OrderPayedHost) : Function<PendingOrderPayedDb, Observable<*>> {
  /**
   * Turns the orderPayed result into an Observable so it fits an Observable pipeline.
   */
  override fun apply(pendingOrder: PendingOrderPayedDb) = owner.host.orderPayed(pendingOrder)
      .toObservable()
}
