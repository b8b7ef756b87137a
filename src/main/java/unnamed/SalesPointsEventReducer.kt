/*
 * Builds the next sales points view state from one adapter event, calling notifiedFrom or buyFrom
 * according to kind. Other kinds throw.
 */
package unnamed

import com.torvifen.fidelity.ui.salesPoints.SalesPointsAdapter
import com.torvifen.fidelity.ui.salesPoints.SalesPointsViewState

class SalesPointsEventReducer(val kind: Int, val event: Any?) : (SalesPointsViewState) -> SalesPointsViewState {
    // kind 0 handles a notification event, kind 1 a selection event.
    override fun invoke(s: SalesPointsViewState): SalesPointsViewState = when (kind) {
        // After this cast, event is smart-cast to Notification, so reading notify needs no second
        // cast.
        0 -> s.notifiedFrom(
            (event as SalesPointsAdapter.Event.Notification).salesPointId,
            event.notify
        )
        1 -> s.buyFrom((event as SalesPointsAdapter.Event.Selected).salesPointId)
        else -> throw NullPointerException()
    }
}
