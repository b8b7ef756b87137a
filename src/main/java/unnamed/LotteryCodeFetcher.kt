package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer

class LotteryCodeFetcher(val outer: FragmentOwner,
                         val value: String
) : Function1<FidelityCustomer, Any?> {
  /**
   * If customer is null, the copy keeps it null and the lottery code is dropped.
   */
  override fun invoke(fc: FidelityCustomer) = outer.owner.source.profile.updateCustomer(
      fc.copy(
          customer = fc.customer?.copy(
              lotteryCode = value
          )
      )
  )
}
