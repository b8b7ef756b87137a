/*
 * Maps a Throwable to whatever justExceptionResult builds from it.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.justExceptionResult

object JustExceptionMapper: Function1<Throwable, Any?> {
    override fun invoke(t: Throwable): Any? = justExceptionResult<Any?>(t)
}
