package app.proto3;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing beyond MessageLiteOrBuilder; it only names the type.
 */
public interface ProtoMessageOrBuilder
    extends
    MessageLiteOrBuilder {

}
