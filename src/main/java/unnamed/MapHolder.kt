package unnamed

/**
 * An object that holds a key-value [Map] and exposes it as [map].
 */
interface MapHolder<K, V> {
    /**
     * Typed as a read-only Map, so holders offer no mutation through it.
     */
    val map: Map<K, V>
}
