/*
 * Checks the available sales point configurations and a cart amount against the chosen buy-from
 * sales point, and returns the first matching validation outcome, or null, through justResult.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.fi.FiSalesPointValidation
import com.torvifen.mc.model.mc.ConfigureSalesPoints
import com.torvifen.mc.model.mc.SalesPointConfiguration
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.fi.FiSalesPointsRepository
import io.reactivex.Observable
import java.math.BigDecimal

class SalesPointValidator constructor(val repository: FiSalesPointsRepository, val points: ConfigureSalesPoints) : Function1<Pair<List<SalesPointConfiguration>, BigDecimal>, Observable<McResult<FiSalesPointValidation?>>> {
    override fun invoke(pair: Pair<List<SalesPointConfiguration>, BigDecimal>): Observable<McResult<FiSalesPointValidation?>> {
        val (salesPoints, amount) = pair
        // Finds the configuration whose id equals the chosen buy-from id; stays null when none
        // matches.
        val selected = salesPoints.firstOrNull { configuration -> configuration.idSalesPoint == points.buyFromSalesPointId }
        return when {
            // An empty list takes priority over every later case.
            !salesPoints.any() -> FiSalesPointValidation.NO_SALES_POINT_AVAILABLE.justResult()
            // A missing selection is only an issue in mobile commerce mode.
            selected == null && repository.settings.isMobileCommerce -> FiSalesPointValidation.NO_MOBILE_COMMERCE_SALES_POINT_SELECTED.justResult()
            // Amount 5, selected id 2, flagged id 3 gives CLEAR_CART; amount 0 never does, and
            // when both ids are null they count as equal.
            amount > BigDecimal.ZERO && selected?.idSalesPoint != salesPoints.firstOrNull { configuration -> configuration.iAmBuyingFromIt }?.idSalesPoint -> FiSalesPointValidation.CLEAR_CART.justResult()
            else -> null.justResult()
        }
    }

}
