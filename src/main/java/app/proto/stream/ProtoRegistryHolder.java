/*
 * Keeps a class-wide volatile registry reference, set once when the class loads; volatile makes
 * any later reassignment visible to all threads.
 */
package app.proto.stream;

import com.google.protobuf.U0_2;

public abstract class ProtoRegistryHolder {
    public static volatile U0_2 registry;

    static {
        registry = U0_2.b();
    }
}
