/*
 * Forwards every read, seek, position and length call straight to a wrapped FontStream. close does
 * nothing, so closing this wrapper leaves the wrapped stream open, and whoever owns that stream
 * must close it.
 */
package font.parse;

import java.io.IOException;

public final class DelegatingFontStream extends FontStream {

    /**
     * The wrapper keeps no position of its own, so a seek or read made here moves the position of
     * this wrapped stream for everyone using it.
     */
    public final FontStream fs;

    public DelegatingFontStream(FontStream fontStream) {
        this.fs = fontStream;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        return this.fs.readUnsignedShort();
    }

    @Override
    public final void seek(long position) throws IOException {
        this.fs.seek(position);
    }

    @Override
    public final long getPosition() {
        return this.fs.getPosition();
    }

    /**
     * Empty, so the wrapped stream stays open and usable after this call.
     */
    @Override
    public final void close() {
    }

    @Override
    public final long length() {
        return this.fs.length();
    }

    @Override
    public final int read() throws IOException {
        return this.fs.read();
    }

    @Override
    public final long readLong() throws IOException {
        return this.fs.readLong();
    }

    @Override
    public final short readShort() throws IOException {
        return this.fs.readShort();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.fs.read(buffer, offset, length);
    }
}
