/*
 * An okio sink that drops all written bytes by skipping them in the source buffer, and has no
 * timeout.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class DiscardingSink : Sink {
    override fun timeout(): Timeout = Timeout.NONE
    override fun write(source: Buffer, byteCount: Long): Unit = source.skip(byteCount)
    override fun flush(): Unit = Unit
    override fun close(): Unit = Unit
}
