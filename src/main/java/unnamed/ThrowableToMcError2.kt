package unnamed

import com.torvifen.mc.model.result.McError
import com.torvifen.mc.model.result.toMcError

@Suppress("ClassName")
object ThrowableToMcError2 : Function1<Throwable, McError> {
  /**
   * Maps any throwable to an McError through toMcError.
   */
  override fun invoke(t: Throwable): McError {
    return t.toMcError()
  }

}
