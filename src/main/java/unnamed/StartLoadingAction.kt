/*
 * Deferred action that calls startLoading on the orders fragment each time it runs.
 */
package unnamed

import com.torvifen.mc.ui.orders.McOrdersFragment

class StartLoadingAction(private val fragment: McOrdersFragment) : Function0<Unit> {
    public override fun invoke() {
        fragment.startLoading()
    }
}
