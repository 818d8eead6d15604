package common;

/**
 * The base of chunk's buffers (ChunkBuffer, ChunkBufferAlt), written from them: each is made with
 * an int, which it hands on here.
 */
public abstract class AbstractHolder {
    public final int id;

    protected AbstractHolder(int id) {
        this.id = id;
    }
}
