/*
 * Flattens an Ior into one ListK; with both sides, left a and right [b, c] give [a, b, c].
 */
package unnamed

import arrow.core.Ior
import arrow.core.ListK
import arrow.core.identity
import arrow.core.extensions.listk.semigroup.plus

object IorToListKMapper : (Ior<Any?, ListK<Any?>>) -> ListK<Any?> {
    override fun invoke(ior: Ior<Any?, ListK<Any?>>) = ior.fold(
            { ListK.just(it) },
            { identity(it) },
            { left, right -> ListK.just(left).plus(right) }
    )
}
