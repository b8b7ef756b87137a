package unnamed

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right

class LongEitherMapper(val captured: LongEquality, val param: Any?) : (Number) -> Either<Any?, Long> {
    // Left with the stored value once the limit is reached, otherwise the next count.
    override fun invoke(x: Number): Either<Any?, Long> {
        val value = x.toLong()
        // Example: with captured.type 5, input 4 gives Right(5) and input 5 gives Left(param).
        return if (value == captured.type) Left(param) else Right(value + 1L)
    }
}
