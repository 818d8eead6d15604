/*
 * Adapts an okio Sink to RawSink, the reverse of SinkDelegate. Each write unwraps the
 * BufferWrapper to its buffer before delegating.
 */
package io.stream

import okio.Sink
import o7.BufferWrapper
import o7.RawSink

class SinkWrapper(val delegate: Sink): RawSink {
    override fun close() {
        delegate.close()
    }

    override fun flush() {
        delegate.flush()
    }

    override fun write(source: BufferWrapper, byteCount: Long) {
        delegate.write(source.buffer, byteCount)
    }
}
