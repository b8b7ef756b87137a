/*
 * Singleton consumer of Unit values that does nothing with each one.
 */
package unnamed


object UnitConsumerLambda : (Unit) -> Unit {
    override fun invoke(it: Unit) {}
}
