/*
 * Calls the function held five owner links up, passing the arguments of the three nearest owners
 * (outermost first), then the captured value and the incoming one, and wraps the result in
 * McResult.
 */
package unnamed

import com.torvifen.mc.model.result.McResult

class McResultMapLambda(val owner: FoldErrorLambda, val value: Any?) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val ownerObj = owner
        val ownerOwner = ownerObj.owner
        val ownerOwnerOwner = ownerOwner.owner
        return McResult(
            ownerOwnerOwner.owner.owner.function(
                ownerOwnerOwner.argument,
                ownerOwner.argument,
                ownerObj.argument,
                value,
                p1
            )
        )
    }
}
