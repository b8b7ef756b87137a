/*
 * For each input, builds a CapturingMapperC holding this object and that input.
 */
package unnamed

class FlowOwnerC(val owner: CallProvider,
                 val argument: Any?
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?) = CapturingMapperC(this, it)
}
