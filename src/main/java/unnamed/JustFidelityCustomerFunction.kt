package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.common.rxjava2.justResult

object JustFidelityCustomerFunction : Function1<FidelityCustomer, Any?> {

    /**
     * The customer is ignored; only success is signalled.
     */
    override fun invoke(it: FidelityCustomer): Any? {
        return justResult(Unit)
    }
}
