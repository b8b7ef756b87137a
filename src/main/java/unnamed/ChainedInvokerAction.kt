/*
 * Last step of a curried call: it follows sixteen owner references up from holder, takes the
 * function from the top owner's owner, and calls it with nineteen arguments.
 */
package unnamed

internal class ChainedInvokerAction(val holder: CaptureLambdaD, val arg: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(input: Any?): Any? {
    // Walks up the captured chain and passes every collected value to the wrapped function.
    val l0 = holder.owner
    val l1 = l0.owner
    val l2 = l1.owner
    val l3 = l2.owner
    val l4 = l3.owner
    val l5 = l4.owner
    val l6 = l5.owner
    val l7 = l6.owner
    val l8 = l7.owner
    val l9 = l8.owner
    val l10 = l9.owner
    val l11 = l10.owner
    val l12 = l11.owner
    val l13 = l12.owner
    val l14 = l13.owner
    // master is the sixteenth owner hop from holder, and its own owner holds the function.
    val master = l14.owner
    // The arguments run outermost first: master's value, then l14 down to l0, then holder's value,
    // arg and input, which makes 1 + 15 + 3 = 19 arguments.
    return master.owner.function.invoke(master.value, l14.value, l13.value, l12.value, l11.value, l10.value,
        l9.value, l8.value, l7.value, l6.value, l5.value, l4.value,
        l3.value, l2.value, l1.value, l0.value, holder.value, arg, input)
  }
}
