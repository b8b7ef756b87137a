/*
 * Pairs the captured Nullable's value with the incoming item's value. An item that is not a
 * Nullable fails the cast.
 */
package unnamed

import com.torvifen.mc.common.Nullable

import io.reactivex.functions.Function

class NullablePairer<T, R>(private val source: Nullable<*>) : Function<T, R> {
    public override fun apply(t: T): R {
        val it = t as Nullable<*>
        return Pair(this.source.value, it.value) as R
    }
}
