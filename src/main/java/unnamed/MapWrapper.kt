package unnamed

/**
 * Interface that represents an Object that wraps a classic key-value [Map].
 * It also exposes the delegate as a property.
 */
interface MapWrapper<K, V> :
    MutableMap<K, V>,
    MapHolder<K, V> {
    /**
     * Narrows the held map to a mutable one so writes reach the delegate.
     */
    override val map: MutableMap<K, V>
}
