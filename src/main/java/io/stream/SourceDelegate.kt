/*
 * Adapts a RawSource to Source. Each read wraps the target Buffer in a BufferWrapper and returns
 * the delegate's count unchanged. timeout is always NONE.
 */
package io.stream

import okio.Buffer
import Br.Source
import okio.Timeout
import o7.BufferWrapper
import o7.RawSource

class SourceDelegate(val delegate: RawSource) : Source {
    override fun close() {
        delegate.close()
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        return delegate.read(BufferWrapper(sink), byteCount)
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }
}
