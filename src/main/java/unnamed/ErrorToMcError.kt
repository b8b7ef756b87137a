package unnamed

import com.torvifen.mc.model.result.McError
import com.torvifen.mc.model.result.toMcError

@Suppress("ClassName")
object ErrorToMcError : Function1<Throwable, McError> {
  /**
   * Maps any throwable to an McError through toMcError.
   */
  override fun invoke(error: Throwable): McError {
    return error.toMcError()
  }

}
