/*
 * Logs failed network calls under the MC HTTP tag, using the method and URL from the call info.
 */
package unnamed

import com.torvifen.mc.model.result.McException
import com.torvifen.mc.sources.network.mc.adapter.McCallAdapter
import java.io.IOException
import timber.log.Timber

class HttpErrorLogger(val callInfo: McCallAdapter.ResultHandler) : Function1<Throwable, Unit> {
  override fun invoke(t: Throwable) {
    // Only McException and IOException are logged, and any other throwable is ignored.
    if (t is McException || t is IOException) {
      // For HTTP failures, the status code is added to the summary line.
      if (t is McException.Http) {
        Timber.tag("MC HTTP").d("Error ${t.code} ${callInfo.method} ${callInfo.url}")
      } else {
        Timber.tag("MC HTTP").d("Error ${callInfo.method} ${callInfo.url}")
      }
      // The throwable itself is logged after the summary line.
      Timber.tag("MC HTTP").d(t)
    }
  }
}
