/*
 * Coordinates the choice of fidelity sales points: listing them with location, validating and
 * applying a chosen configuration, and delegating cart clearing and configuration refresh.
 * getSalesPoints first asks the caller's permission source for coarse location. It then combines
 * the last location, the cart size and the mapped configured sales points into FiSalesPoints.
 * configureSalesPoints checks the requested choice against the current configurations and cart
 * size. A validation result stops there as Left; otherwise the sales point is updated through the
 * device id, and the outcome is mapped.
 */
package com.torvifen.mc.repository.fi

import android.Manifest
import arrow.core.Either
import arrow.core.Left
import com.torvifen.mc.common.rxjava2.LocationSubject
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.fi.FiSalesPointValidation
import com.torvifen.mc.model.fi.FiSalesPoints
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.mc.ConfigureSalesPoints
import com.torvifen.mc.model.mc.Permission
import com.torvifen.mc.model.mc.Permissions
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McCommonRepository
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.ConfigureSalesPointsLambda
import unnamed.ConfigureSalesPointsResultMapper
import unnamed.FiSalesPointsBuilder
import unnamed.SalesPointConfigurationsCombiner
import unnamed.SalesPointUpdateMapper
import unnamed.SalesPointValidator
import unnamed.SalesPointsConfigurationMapper

@Reusable
class FiSalesPointsRepository @Inject constructor(
    val local: LocalSource,
    private val location: LocationSubject,
    val settings: ISettingsSource,
    val network: NetworkSource,
    private val preferences: PreferencesSource,
    val common: McCommonRepository
) {

    fun clearCart(): Observable<McResult<Unit>> = local.cart.clearCart()

    /**
     * A non-null validation is emitted as Left and skips the update entirely; null runs
     * updateSalesPoint and maps its outcome through ConfigureSalesPointsResultMapper.
     */
    fun configureSalesPoints(configureSalesPoint: ConfigureSalesPoints): Observable<McResult<Either<FiSalesPointValidation, AuthState>>> {
        // Only the first cart size is taken, so later cart changes do not start validation again,
        // while each new configuration emission still does.
        return local.configuration.salesPointConfigurations
            .successCombineLatest(local.cart.cartSize.take(1), SalesPointConfigurationsCombiner.INSTANCE)
            .successConcatMap(SalesPointValidator(this, configureSalesPoint))
            .successConcatMap { validation: FiSalesPointValidation? ->
                validation?.let { justResult(Left(it)) }
                    ?: updateSalesPoint(configureSalesPoint)
                        .successConcatMap(ConfigureSalesPointsResultMapper(this))
            }
    }

    fun getSalesPoints(
        permissionsSource: (List<Permission.Requested>) -> Observable<McResult<Permissions>>
    ): Observable<McResult<FiSalesPoints>> {
        // Location is read only when every requested permission is granted; otherwise
        // RequiredPermissionDenied naming coarse location is thrown inside the mapping.
        return permissionsSource(listOf(Permission.Requested(Manifest.permission.ACCESS_COARSE_LOCATION, true))).successConcatMap { permissions ->
            if (permissions.allGranted) {
                // FiSalesPointsBuilder receives the latest location, cart size and sales points
                // that SalesPointsConfigurationMapper has mapped with the settings.
                location.getLastLocation()
                    .successCombineLatest(
                        local.cart.cartSize,
                        local.configuration.salesPointsObservable.successMap(SalesPointsConfigurationMapper(settings = settings)),
                        FiSalesPointsBuilder(settings = settings)
                    )
            } else {
                throw McException.RequiredPermissionDenied(listOf(Manifest.permission.ACCESS_COARSE_LOCATION))
            }
        }
    }

    fun updateConfiguration(): Observable<McResult<Unit>> = common.updateConfiguration()

    /**
     * The device id must come from preferences before the update request, and the same requested
     * configuration is handed to both steps.
     */
    private fun updateSalesPoint(configureSalesPoint: ConfigureSalesPoints) =
        preferences.idAppCustomerDeviceResult
            .successConcatMap(ConfigureSalesPointsLambda(this, configureSalesPoint))
            .successConcatMap(SalesPointUpdateMapper(this, configureSalesPoint))
}
