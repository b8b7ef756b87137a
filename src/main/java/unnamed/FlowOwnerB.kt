/*
 * For each input, builds a CapturingMapperB holding this object and that input.
 */
package unnamed

class FlowOwnerB(val owner: BoxProvider,
                 val argument: Any?
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?) = CapturingMapperB(this, it)
}
