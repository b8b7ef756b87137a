/*
 * Maps each TimeUnit to a short label, for example MILLISECONDS to ms and MICROSECONDS to us.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.time.ExperimentalTime

@SinceKotlin(version = "1.3")
@ExperimentalTime
fun TimeUnit.shortName(): String = when (this) {
  TimeUnit.NANOSECONDS -> "ns"

  TimeUnit.MICROSECONDS -> "us"

  TimeUnit.MILLISECONDS -> "ms"

  TimeUnit.SECONDS -> "s"

  TimeUnit.MINUTES -> "m"

  TimeUnit.HOURS -> "h"

  TimeUnit.DAYS -> "d"
}
