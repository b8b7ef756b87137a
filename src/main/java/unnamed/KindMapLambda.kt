package unnamed

import arrow.Kind

// Applies the captured function to the argument and the bound value.
class KindMapLambda(
    val defaults: DefaultImplsCapture,
    val arg: Any?
) : Function1<Any?, Kind<Any?, Any?>> {
    override fun invoke(p1: Any?): Kind<Any?, Any?> {
        // p1 is passed before the bound arg; only the Kind interface is checked.
        return defaults.f(p1, arg) as Kind<Any?, Any?>
    }
}
