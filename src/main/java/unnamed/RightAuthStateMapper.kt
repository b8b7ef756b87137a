/*
 * Wraps an auth state, unchanged, as the Right side of an Either whose Left side is a sales point
 * validation.
 */
package unnamed

import arrow.core.Either
import arrow.core.Right
import com.torvifen.mc.model.fi.FiSalesPointValidation
import com.torvifen.mc.model.mc.AuthState

object RightAuthStateMapper : (AuthState) -> Either<FiSalesPointValidation, AuthState> {
    override fun invoke(state: AuthState): Either<FiSalesPointValidation, AuthState> = Right(state)
}
