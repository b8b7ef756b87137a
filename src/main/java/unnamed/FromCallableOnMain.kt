/*
 * Builds a result-producing call that runs on the main scheduler and runs a dismiss-dialog lambda
 * given this object.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.ui.address.McAddressDialog

class FromCallableOnMain(val dialog: McAddressDialog) : (Unit) -> Any {
	override fun invoke(unit: Unit): Any {

        return fromCallableResult(
            AppScheduler.main,
            DismissDialogLambda(this)
        )
	}
}
