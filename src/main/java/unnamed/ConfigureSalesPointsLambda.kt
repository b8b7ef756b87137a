package unnamed

import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.model.mc.ConfigureSalesPoints
import com.torvifen.mc.repository.fi.FiSalesPointsRepository
import kotlin.jvm.internal.Lambda

class ConfigureSalesPointsLambda(@JvmField val repository: FiSalesPointsRepository, @JvmField val points: ConfigureSalesPoints) : Lambda<Any>(1), (Long) -> Any {
    /**
     * now is captured into the mapper, so every emitted configuration is processed with the same
     * now value.
     */
    override fun invoke(now: Long): Any =
        repository.local.configuration.salesPointConfigurations.successConcatMap(SalesPointConfigurationsMapper(this, now))
}
