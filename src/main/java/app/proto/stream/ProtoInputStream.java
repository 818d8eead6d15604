/*
 * InputStream that serves a protobuf message's serialized bytes lazily. It holds the message until
 * the first read. A bulk read serializes straight into the caller's buffer when the whole message
 * fits; otherwise the message is converted to a ByteArrayInputStream and reading continues from
 * that. Once the message field is cleared, only byteStream drives later calls, and when both are
 * null every read returns -1.
 */
package app.proto.stream;

import com.google.protobuf.C2_2;
import com.google.protobuf.C_2;
import com.google.protobuf.E;
import com.google.protobuf.k2_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import no.M_2;
import no.x_2;

public final class ProtoInputStream
        extends InputStream
        implements x_2,
        M_2 {
    public final C2_2 parser;
    public k2_2 message;
    public ByteArrayInputStream byteStream;

    public ProtoInputStream(k2_2 message, C2_2 parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public final int available() {
        // Before any read, this reports the full serialized size; after the switch it reports the
        // bytes left in the buffer.
        k2_2 message = this.message;
        if (message != null) {
            return message.getSerializedSize();
        }
        ByteArrayInputStream byteStream = this.byteStream;
        if (byteStream != null) {
            return byteStream.available();
        }
        return 0;
    }

    @Override
    public final int read() {
        // A single-byte read always buffers the whole message first, so later bulk reads continue
        // from the same buffer.
        if (this.message != null) {
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteStream = this.byteStream;
        if (byteStream != null) {
            return byteStream.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        k2_2 message = this.message;
        if (message != null) {
            int serializedSize = message.getSerializedSize();
            // An empty message ends the stream at once instead of creating a zero-length buffer.
            if (serializedSize == 0) {
                this.message = null;
                this.byteStream = null;
                return -1;
            }
            // the whole message fits: serialize straight into the caller's buffer
            if (length >= serializedSize) {
                Logger logger = E.d;
                C_2 encoder = new C_2(buffer, offset, serializedSize);
                this.message.writeTo(encoder);
                if (encoder.V0() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                // Both fields are cleared after a direct write, so the next read returns -1.
                // Example: a 40-byte message read with length 64 returns 40, then -1.
                this.message = null;
                this.byteStream = null;
                return serializedSize;
            }
            // A request smaller than the message falls back to buffering. For a 40-byte message
            // and length 16, this call returns 16 and later calls deliver the other 24.
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteStream = this.byteStream;
        if (byteStream != null) {
            return byteStream.read(buffer, offset, length);
        }
        return -1;
    }
}
