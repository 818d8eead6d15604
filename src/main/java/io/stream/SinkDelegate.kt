/*
 * Adapts a RawSink to okio's Sink. Each written Buffer is wrapped in a BufferWrapper, close and
 * flush pass straight through, and timeout is always Timeout.NONE.
 */
package io.stream

import okio.Buffer
import okio.Sink
import okio.Timeout
import o7.BufferWrapper
import o7.RawSink

class SinkDelegate(val delegate: RawSink) : Sink {
    override fun close() {
        delegate.close()
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(BufferWrapper(source), byteCount)
    }
}
