/*
 * Sends the host's caller navigator to the detail screen for the event's sales point id. The event
 * is cast to Details, so any other event kind throws ClassCastException.
 */
package unnamed

import com.torvifen.fidelity.ui.salesPoints.SalesPointsAdapter
import com.torvifen.fidelity.ui.salesPoints.SalesPointsFragment
import com.torvifen.mc.navigator.Screen

class NavigateToSalesPointDetail(
    val fragmentHost: SalesPointsFragment.EventCallerHost,
    val event: SalesPointsAdapter.Event
) : () -> Unit {
    override fun invoke() {
        fragmentHost.caller.navigator.goTo(
            Screen.FiScreen.SalesPointsScreen.SalesPointDetail((event as SalesPointsAdapter.Event.Details).salesPointId)
        )
    }
}
