package unnamed

import com.torvifen.mc.model.result.toMcSuccess

/**
 * Ignores the error and returns the value held by [parent] as a success.
 */
class SuccessResultMapper(val parent: SuccessFallback) : (Throwable) -> Any? {
  /**
   * The error is discarded; any throwable yields the same success.
   */
  override fun invoke(error: Throwable): Any? = parent.value.toMcSuccess()
}
