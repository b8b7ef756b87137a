package unnamed

import arrow.syntax.internal.Platform

/**
 * Minimal function memoization implementation. Doesn't try to provide bounded or invalidation
 * strategies.
 */
internal class MemoizingCache<F, in K : FunctionKey<F, R>, R>(private val input: F) {
  private val cache = Platform.newConcurrentMap<K, R>()

  fun getOrCompute(k: K): R {
    // Concurrent misses may compute the same key twice; putSafely decides which result is
    // returned.
    return cache[k] ?: k.invoke(input).let { result ->
      cache.putSafely(k, result)
    }
  }
}
