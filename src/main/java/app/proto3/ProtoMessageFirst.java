/*
 * A protobuf lite builder over the message passed to its constructor, adding no members of its
 * own.
 */
package app.proto3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageFirst extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public ProtoMessageFirst(GeneratedMessageLite builder) {
    super(builder);
  }
}
