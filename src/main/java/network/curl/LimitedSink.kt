/*
 * Copies bytes into a Buffer until a byte budget set at construction runs out, then drops any
 * further bytes. For example, with a limit of 10, writes of 6 and 8 bytes pass 6 bytes and then 4.
 */
package network.curl

import okio.Buffer
import okio.Sink
import okio.Timeout
import kotlin.math.min

/**
 * This class wraps sink and limits the amount of bytes written to it
 */
internal class LimitedSink(
        private val sink: Buffer,
        private var limit: Long
) : Sink {

    init {
        // A zero or negative budget is rejected at construction.
        if (limit <= 0) {
            throw IllegalArgumentException("limit has to be grater than 0")
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (limit > 0) {
            val allowedBytes = min(limit, byteCount)
            sink.write(source, allowedBytes)
            limit -= allowedBytes
        }
    }

    override fun flush() {
        sink.flush()
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
        sink.close()
    }
}
