/*
 * Calls whatever function it receives with the value held at construction.
 */
package unnamed

class FunctionApplier<T> constructor(val value: T) : Function1<(T) -> Any?, Any?> {
  override operator fun invoke(function: (T) -> Any?): Any? {
    return function.invoke(value)
  }

}
