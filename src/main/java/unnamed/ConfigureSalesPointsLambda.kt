package unnamed

import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.model.mc.ConfigureSalesPoints
import com.torvifen.mc.model.mc.NotificationSubscriptions
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.fi.FiSalesPointsRepository
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class ConfigureSalesPointsLambda(@JvmField val repository: FiSalesPointsRepository, @JvmField val points: ConfigureSalesPoints) : Lambda<Observable<McResult<NotificationSubscriptions>>>(1), (Long) -> Observable<McResult<NotificationSubscriptions>> {
    /**
     * The device id is captured into the mapper, which sends the subscriptions of that device
     * that differ from the stored configurations.
     */
    override fun invoke(idAppCustomerDevice: Long): Observable<McResult<NotificationSubscriptions>> =
        repository.local.configuration.salesPointConfigurations.successConcatMap(SalesPointConfigurationsMapper(this, idAppCustomerDevice))
}
