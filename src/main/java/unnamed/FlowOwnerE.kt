/*
 * For each input, builds a CapturingMapperE holding this object and that input.
 */
package unnamed

class FlowOwnerE(val owner: EventProvider,
                 val argument: Any?
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?) = CapturingMapperE(this, it)
}
