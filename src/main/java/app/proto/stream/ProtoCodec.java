/*
 * Keeps a protobuf default message instance and the parser obtained from it, with a size field
 * fixed at -1. A class-wide ThreadLocal is created once when the class loads.
 */
package app.proto.stream;

import com.google.protobuf.C2_2;
import com.google.protobuf.k2_2;
import com.google.protobuf.w1_2;

import ed.v0_2;

import no.g0_2;

public final class ProtoCodec
        implements g0_2 {
    public final k2_2 defaultInstance;
    public final int cachedSize;
    public static final ThreadLocal threadLocal;
    public final C2_2 parser;

    public ProtoCodec(w1_2 instance) {
        v0_2.F(instance, "defaultInstance cannot be null");
        this.defaultInstance = instance;
        this.parser = instance.getParserForType();
        this.cachedSize = -1;
    }

    static {
        threadLocal = new ThreadLocal();
    }
}
