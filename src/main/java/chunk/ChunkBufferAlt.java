/*
 * Holder adding a mutable byte array and a size count to AbstractHolder, which receives the
 * constructor argument.
 */
package chunk;

import common.AbstractHolder;

public final class ChunkBufferAlt extends AbstractHolder {

    public int size;
    public byte[] data;

    public ChunkBufferAlt(int i) {
        super(i);
    }
}
