/*
 * Wraps a create-order result, unchanged, as the Left side of an Either whose Right side holds
 * create-order errors.
 */
package unnamed

import arrow.core.Either
import arrow.core.Left
import com.torvifen.mc.model.mc.CreateOrderErrors
import com.torvifen.mc.model.mc.CreateOrderResult

object LeftCreateOrderMapper : (CreateOrderResult) -> Either<CreateOrderResult, CreateOrderErrors> {
    override fun invoke(result: CreateOrderResult): Either<CreateOrderResult, CreateOrderErrors> =
        Left(result)
}
