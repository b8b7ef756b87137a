/*
 * Lazy value computed on first access with a double check. A volatile read lets later calls skip
 * the lock, and the initializer is dropped once it has run. The lock is the given object, or the
 * instance itself when that is null. Serialization writes an already initialized copy instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable

import kotlin.InitializedLazyImpl
import kotlin.UNINITIALIZED_VALUE

class SafeLazy<T : Any?>(initializer: () -> T, lock: Any?) : Lazy<T>, Serializable {
    var initializer: (() -> T)? = initializer
    @Volatile var storedValue: Any? = UNINITIALIZED_VALUE
    val lock: Any

    init {
        this.lock = lock ?: this
    }

    override val value: T get() {
        val current = this.storedValue
        if (current !== UNINITIALIZED_VALUE) {
            return current as T
        }

        // Checked again under the lock so the initializer runs only once.
        synchronized(this.lock) {
            var result = this.storedValue
            if (result === UNINITIALIZED_VALUE) {
                val initializerFunction = this.initializer!!
                // If this throws, nothing has been stored, so the next access runs the initializer
                // again.
                result = initializerFunction()
                this.storedValue = result
                this.initializer = null
            }

            return result as T
        }
    }

    override fun isInitialized() = storedValue !== UNINITIALIZED_VALUE
    override fun toString() = if (storedValue !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
