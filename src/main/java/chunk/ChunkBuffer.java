/*
 * Holder adding a mutable byte array and a size count to AbstractHolder, which receives the
 * constructor argument.
 */
package chunk;

import common.AbstractHolder;

public final class ChunkBuffer extends AbstractHolder {

    public int size;
    public byte[] data;

    public ChunkBuffer(int i) {
        super(i);
    }
}
