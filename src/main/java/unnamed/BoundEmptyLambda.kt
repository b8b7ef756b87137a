/*
 * Ignores its argument and returns the owner's emptySource.empty() result.
 */
package unnamed

import arrow.Kind

class BoundEmptyLambda(
    val owner: EmptyValueOwner,
    val kind: Kind<*, *>,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return owner.emptySource.empty()
    }
}
