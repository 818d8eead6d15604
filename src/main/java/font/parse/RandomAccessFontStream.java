/*
 * Reads font data from a file through a FontRandomAccessFile opened in the constructor. Each read,
 * seek and position call goes straight to that handle. length instead asks the File, so it reports
 * the size on disk.
 */
package font.parse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFontStream extends FontStream {
    public FontRandomAccessFile raf = null;
    public File file = null;

    /**
     * The file is opened here rather than on first read, so an error while opening it is raised by
     * this constructor.
     */
    public RandomAccessFontStream(File file) throws FileNotFoundException {
        this.raf = new FontRandomAccessFile(file);
        this.file = file;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        return this.raf.readUnsignedShort();
    }

    @Override
    public final void seek(long position) throws IOException {
        this.raf.seek(position);
    }

    @Override
    public final long getPosition() {
        // The file pointer is the byte offset from the start of the file at which the next read
        // begins.
        return this.raf.getFilePointer();
    }

    @Override
    public final void close() throws IOException {
        RandomAccessFile randomAccessFile = this.raf;
        // Nulling the field after closing makes a second close a no-op; any read, seek or position
        // call after close fails with NullPointerException.
        if (randomAccessFile != null) {
            randomAccessFile.close();
            this.raf = null;
        }
    }

    @Override
    public final long length() {
        // Uses the File rather than the open handle, so this keeps working after close.
        return this.file.length();
    }

    @Override
    public final int read() throws IOException {
        return this.raf.read();
    }

    @Override
    public final long readLong() throws IOException {
        return this.raf.readLong();
    }

    @Override
    public final short readShort() throws IOException {
        return this.raf.readShort();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.raf.read(buffer, offset, length);
    }
}
