/*
 * Sends the profile network source a copy of a fidelity customer with its lottery code replaced,
 * and returns that call's observable result.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McProfileRepository
import io.reactivex.Observable

internal class LotteryCodeFetcher(val repository: McProfileRepository,
                         val lotteryCode: String?
) : Function1<FidelityCustomer, Observable<McResult<FidelityCustomer>>> {
  /**
   * A null nested customer stays null, so the update then carries no lottery code at all, and a
   * null lotteryCode clears the existing one.
   */
  override fun invoke(customer: FidelityCustomer) = repository.network.profile.updateCustomer(
      customer.copy(
          customer = customer.customer?.copy(
              lotteryCode = lotteryCode
          )
      )
  )
}
