/*
 * Ignores its Unit input and always yields a successful sales-point validation wrapped by
 * justResult.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.mp.MpSalesPointValidation

object SalesPointValidationLambda : Function1<Unit, Any> {
    override fun invoke(u: Unit): Any = MpSalesPointValidation.SUCCESS.justResult()
}
