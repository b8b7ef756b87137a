/*
 * Returns a known validation directly, or otherwise updates the sales point's fidelity account and
 * chains the follow-up steps. A non-null validation is wrapped as an immediate result. Without
 * one, the account update call runs and two success-only concat maps follow in order: first the
 * sales point is replaced, then the validation is built.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPoint
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.model.mp.MpSalesPointValidation

import io.reactivex.Observable

class SalesPointAccountUpdater(
	val owner: AccumulatorHolder,
	val salesPoint: FidelitySalesPoint
) : (MpSalesPointValidation?) -> Observable<*> {

	override fun invoke(validation: MpSalesPointValidation?): Observable<*> {
		if (validation != null) {
			val result = justResult(validation)
			if (result != null) {
				return result
			}
		}
		// requiredField is applied to the fidelity account before the API call.
		var observable = owner.outer.api.configuration.updateAccount(requiredField(salesPoint.fidelityAccount))
		val resultMap = ReplaceSalesPointFunction(this)
		// Each step runs only on a success result from the one before it.
		return successConcatMap(successConcatMap(observable, resultMap),
			SalesPointValidationLambda
		)
	}
}
