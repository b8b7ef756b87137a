/*
 * Ignores the given FidelityCustomer and returns justResult(Unit), so a step that produces a
 * customer can be continued with a Unit result.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

object JustFidelityCustomerFunction : Function1<FidelityCustomer, Observable<McResult<Unit>>> {

    override fun invoke(it: FidelityCustomer): Observable<McResult<Unit>> {
        return justResult(Unit)
    }
}
