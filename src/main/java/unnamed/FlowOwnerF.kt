/*
 * For each input, builds a CapturingMapperF holding this object and that input.
 */
package unnamed

class FlowOwnerF(val owner: FlowProvider,
                 val argument: Any?
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?) = CapturingMapperF(this, it)
}
