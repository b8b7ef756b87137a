/*
 * Each invocation asks the view model for observable view state, passing it the stored salesPoint
 * function.
 */
package unnamed

import com.torvifen.fidelity.ui.salesPoints.SalesPointsViewModel

class SalesPointsObservableSupplier(
    private val model: SalesPointsViewModel,
    private val salesPoint: (Any?) -> Any?
) : () -> Any? {

    override fun invoke(): Any? =
        model.getObservableViewState(salesPoint)
}
