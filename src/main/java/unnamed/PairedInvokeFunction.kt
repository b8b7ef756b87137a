/*
 * Passes the tuple (captured value, argument) to the function held in paired's val$b field.
 */
package unnamed

import arrow.core.Option
import arrow.core.toT

class PairedInvokeFunction(private val paired: Option.f, private val value: Any?) : (Any?) -> Any? {
    public override fun invoke(it: Any?): Any? {
        return this.paired.`val$b`.invoke(this.value toT it)
    }
}
