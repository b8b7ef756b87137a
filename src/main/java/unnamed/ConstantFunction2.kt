/*
 * Function that ignores its argument and always returns the value given at construction.
 */
package unnamed

class ConstantFunction2(val value: Any?) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = value
}
