/*
 * Folds the source held by the owner's owner, turning a throwable into an error result and a value
 * into an McResultCall with this lambda and the argument.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import kotlin.jvm.internal.Lambda

class McResultFoldLambda<C>(@JvmField val owner: CallState<C>, @JvmField val input: C) : Lambda<McResult<*>>(1),
    Function1<Any?, McResult<*>> {
    override fun invoke(p1: Any?): McResult<*> = owner.owner.source.fold(
        ThrowableToMcError,
        McResultCall(this, p1)
    )
}
