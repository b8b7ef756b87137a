/*
 * Ends a deeply nested curried chain. It climbs the owner links from its own owner up to the body
 * and collects each level's scope. It then calls the function held by the body's owner.
 */
package unnamed

class ScopeChainLambda(
    val owner: MaybeChainStep,
    val value: Any
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        val o17 = owner
        val o16 = o17.owner
        val o15 = o16.owner
        val o14 = o15.owner
        val o13 = o14.owner
        val o12 = o13.owner
        val o11 = o12.owner
        val o10 = o11.owner
        val o9 = o10.owner
        val o8 = o9.owner
        val o7 = o8.owner
        val o6 = o7.owner
        val o5 = o6.owner
        val o4 = o5.owner
        val o3 = o4.owner
        val o2 = o3.owner
        val o1 = o2.owner
        val body = o1.owner

        // Arguments run outermost first: the body's scope, then o1 through o17, then value and p1,
        // twenty in all.
        return body.owner.function.invoke(
            body.scope, o1.scope, o2.scope, o3.scope, o4.scope, o5.scope,
            o6.scope, o7.scope, o8.scope, o9.scope, o10.scope, o11.scope,
            o12.scope, o13.scope, o14.scope, o15.scope, o16.scope, o17.scope,
            value, p1
        )
    }
}
