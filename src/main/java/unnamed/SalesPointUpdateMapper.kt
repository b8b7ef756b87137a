/*
 * After a completed subscription update, writes the chosen buy-from sales point and the notifying
 * sales point ids to the local configuration store, and returns that write's observable result.
 */
package unnamed

import com.torvifen.mc.model.mc.ConfigureSalesPoints
import com.torvifen.mc.model.mc.NotificationSubscriptions
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.fi.FiSalesPointsRepository
import io.reactivex.Observable

/**
 * Once the subscriptions are sent, stores the chosen buy-from sales point and the notifying ones.
 */
class SalesPointUpdateMapper(
    private val repository: FiSalesPointsRepository,
    private val configureSalesPoints: ConfigureSalesPoints
) : (NotificationSubscriptions) -> Observable<McResult<Unit>> {
    /**
     * The incoming subscriptions value is ignored; what gets stored comes only from the
     * ConfigureSalesPoints given at construction.
     */
    override fun invoke(subscriptions: NotificationSubscriptions): Observable<McResult<Unit>> =
        repository.local.configuration.updateSalesPoints(
            configureSalesPoints.buyFromSalesPointId,
            configureSalesPoints.notifyFromFidelitySalesPointIds
        )
}
