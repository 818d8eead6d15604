/*
 * Adapts the given source to RawSource. Each read unwraps the BufferWrapper to its buffer, and
 * close passes through.
 */
package io.stream

import Br.Source
import Br.n_2
import o7.BufferWrapper
import o7.RawSource

class SourceWrapper(source: n_2): RawSource {
    val delegate: Source = source

    override fun read(sink: BufferWrapper, byteCount: Long): Long {
        return delegate.read(sink.buffer, byteCount)
    }

    override fun close() {
        delegate.close()
    }
}
