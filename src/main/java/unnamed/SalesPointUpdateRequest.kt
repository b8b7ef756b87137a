package unnamed

import com.torvifen.mc.model.mc.ConfigureSalesPoints
import com.torvifen.mc.model.mc.NotificationSubscriptions
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.fi.FiSalesPointsRepository
import io.reactivex.Observable

/**
 * Subscribes the device to the notifications of the chosen sales points and unsubscribes it from
 * the others.
 */
class SalesPointUpdateRequest(
    private val repository: FiSalesPointsRepository,
    private val configureSalesPoints: ConfigureSalesPoints
) : (Long) -> Observable<McResult<NotificationSubscriptions>> {
    override fun invoke(idAppCustomerDevice: Long): Observable<McResult<NotificationSubscriptions>> =
        repository.network.auth.updateNotificationSubscriptions(
            idAppCustomerDevice,
            configureSalesPoints.notifyFromFidelitySalesPointIds,
            configureSalesPoints.notNotifyFromFidelitySalesPointIds
        )
}
