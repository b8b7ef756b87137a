/*
 * Combiner for two sales point view states that always returns the first and ignores the second.
 */
package unnamed

import com.torvifen.fidelity.ui.salesPoints.SalesPointsViewState

object SalesPointSourceSelector: Function2<SalesPointsViewState, SalesPointsViewState, SalesPointsViewState> {
    override fun invoke(source: SalesPointsViewState, other: SalesPointsViewState): SalesPointsViewState = source
}
