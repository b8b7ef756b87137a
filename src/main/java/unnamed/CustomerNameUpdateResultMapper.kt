package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

/**
 * The updated customer is discarded; the name change only signals success.
 */
object CustomerNameUpdateResultMapper : (FidelityCustomer) -> Observable<McResult<Unit>> {
    /**
     * Ignores the customer; whatever it holds, the same justResult(Unit) stream comes back.
     */
    override fun invoke(customer: FidelityCustomer): Observable<McResult<Unit>> = justResult(Unit)
}
