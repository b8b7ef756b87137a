/*
 * Folds the result three owner links up with FoldIdentity and a McResultMapLambda of this and the
 * value.
 */
package unnamed

class FoldErrorLambda constructor(val owner: FoldOwner, val argument: Any?) : Function1<Any?, Any?> {
  override operator fun invoke(it: Any?): Any? = this.owner.owner.owner.result.fold(FoldIdentity,
      McResultMapLambda(
      this, it
  ))
}
