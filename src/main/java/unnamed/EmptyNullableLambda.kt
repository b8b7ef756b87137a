/*
 * Ignores its input and returns a new Nullable holding null.
 */
package unnamed

import com.torvifen.mc.common.Nullable

object EmptyNullableLambda : (Unit) -> Any? {
    override fun invoke(it: Unit): Any? {
        return Nullable<Nothing>(null)
    }
}
