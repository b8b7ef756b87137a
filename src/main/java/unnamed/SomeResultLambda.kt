/*
 * Wraps the owner holder's factory result for the owner's argument in Some, recomputing it on each
 * call.
 */
package unnamed

import arrow.core.Some
import kotlin.jvm.internal.Lambda

class SomeResultLambda(val owner: SomeLazyHolder) : Lambda<Some<Any?>>(0), Function0<Some<Any?>> {
    override fun invoke(): Some<Any?> = Some(owner.holder.factory(owner.argument))
}
