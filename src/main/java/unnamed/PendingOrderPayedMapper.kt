/*
 * RxJava mapper that hands each stored pending paid order to the repository's orderPayed call.
 */
package unnamed

import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository

import io.reactivex.Observable
import io.reactivex.functions.Function

class PendingOrderPayedMapper(private val owner: McOrderPayedRepository) : Function<PendingOrderPayedDb, Observable<McResult<Unit>>> {
  /**
   * The result of orderPayed is converted with toObservable so that it matches the declared
   * Observable of McResult.
   */
  override fun apply(pendingOrder: PendingOrderPayedDb): Observable<McResult<Unit>> = owner.orderPayed(pendingOrder)
      .toObservable()
}
