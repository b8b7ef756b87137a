/*
 * Ignores the customer's content and always maps it to the Observable that Unit.justResult()
 * builds.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

object FidelityCustomerResultMapper : (FidelityCustomer) -> Observable<McResult<Unit>> {
    override fun invoke(customer: FidelityCustomer) = Unit.justResult()
}
