/*
 * Contract for a codec that reads one value, writes one value and describes their shape.
 */
package app.serial;

public interface SerialCodec {
    public Object deserialize(wr.c_2 decoder);

    public vr.g_2 getDescriptor();

    public void serialize(wr.d_2 encoder, Object value);
}
