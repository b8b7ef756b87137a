/*
 * Ignores the Unit that storing yields and returns the repository's common authState stream.
 * Through successMap, each success goes through RightAuthStateMapper to fit the Either result
 * type.
 */
package unnamed

import arrow.core.Either
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.fi.FiSalesPointValidation
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.fi.FiSalesPointsRepository
import io.reactivex.Observable

/**
 * With the sales points stored, the next screen follows from the authentication state.
 */
class ConfigureSalesPointsResultMapper(
    private val repository: FiSalesPointsRepository
) : (Unit) -> Observable<McResult<Either<FiSalesPointValidation, AuthState>>> {
    override fun invoke(result: Unit): Observable<McResult<Either<FiSalesPointValidation, AuthState>>> =
        repository.common.authState.successMap(RightAuthStateMapper)
}
