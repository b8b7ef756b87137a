package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McProfileRepository
import io.reactivex.Observable

internal class LotteryCodeFetcher(val outer: McProfileRepository,
                         val value: String?
) : Function1<FidelityCustomer, Observable<McResult<FidelityCustomer>>> {
  /**
   * If customer is null, the copy keeps it null and the lottery code is dropped.
   */
  override fun invoke(fc: FidelityCustomer) = outer.network.profile.updateCustomer(
      fc.copy(
          customer = fc.customer?.copy(
              lotteryCode = value
          )
      )
  )
}
