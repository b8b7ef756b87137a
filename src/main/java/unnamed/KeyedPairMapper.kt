/*
 * Pairs the key with a tuple of the stored value and input.
 */
package unnamed

import arrow.core.toT

class KeyedPairMapper(private val key: KeyedTuple, private val value: Any?) : (Any?) -> Any? {
	override fun invoke(o: Any?): Any? {
		return key.key to (value toT o)
	}
}
