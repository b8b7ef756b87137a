/*
 * For each input, builds a CapturingMapperD holding this object and that input.
 */
package unnamed

class FlowOwnerD(val owner: DeferProvider,
                 val argument: Any?
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?) = CapturingMapperD(this, it)
}
