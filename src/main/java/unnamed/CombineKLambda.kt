/*
 * Folds one element into an accumulator by lifting it with just and joining it through combineK.
 */
package unnamed

import arrow.Kind

class CombineKLambda(val owner: _DefaultImpls.FoldLambda) : Function2<Kind<Any?, Any?>, Any?, Kind<Any?, Any?>> {
    override fun invoke(acc: Kind<Any?, Any?>, value: Any?): Kind<Any?, Any?> {
        val combine = owner.combine
        return combine.combineK(acc, combine.just(value))
    }
}
