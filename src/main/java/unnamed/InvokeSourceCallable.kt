/*
 * Each invoke calls the owner's owner's source with the owner's argument.
 */
package unnamed

class InvokeSourceCallable(val `owner`: InvokeSourceOwner) : Function0<Any?> {
  override fun invoke(): Any? = owner.owner.source.invoke(this.owner.argument)
}
