package unnamed

import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.Flow

/**
 * Shared identity selector, so the identity check below can match a reused instance.
 */
val IdentitySelector: (Any?) -> Any? = IdentityFunction

val EqualityComparer: (Any?, Any?) -> Boolean = AreEqualFunction

// Reuses an existing distinct flow when it was built with the very same selector and comparer.
@Suppress("UNCHECKED_CAST")
public fun <T> Flow<T>.distinctUntilChanged(
  keySelector: (T) -> Any?,
  equalityComparer: (Any?, Any?) -> Boolean
): Flow<T> =
    when {
      // Reuse requires identical selector and comparer instances; equal but separate lambdas build
      // a new wrapper.
      this is DistinctFlowImpl<*> && this.keySelector === keySelector && areEquivalent === equalityComparer -> this
      else -> DistinctFlowImpl(this, keySelector, equalityComparer)
    }
