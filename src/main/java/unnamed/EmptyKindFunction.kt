/*
 * Ignores its argument and returns the empty value of the outer holder's monoid.
 */
package unnamed

import arrow.Kind

class EmptyKindFunction(private val outer: DefaultImplsKeyHolder, private val kind: Kind<*, *>) :
    (Any?) -> Any? {
    public override fun invoke(it: Any?): Any? {
        return this.outer.monoid.empty()
    }
}
