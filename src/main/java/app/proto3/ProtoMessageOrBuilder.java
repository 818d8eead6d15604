package app.proto3;

import com.google.protobuf.l2_2;

/**
 * Adds nothing beyond l2_2; it only names the type.
 */
public interface ProtoMessageOrBuilder
    extends
    l2_2 {

}
