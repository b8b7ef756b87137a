/*
 * Function value that wraps any throwable with toMcError, typed as Any?.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

@JvmField
internal val ThrowableToMcErrorConverter: (Throwable) -> Any? = { it.toMcError<Any?>() }
