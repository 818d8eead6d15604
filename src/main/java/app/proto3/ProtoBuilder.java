/*
 * A protobuf lite builder created from the given message and also typed as ProtoMessageOrBuilder.
 */
package app.proto3;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder
    extends GeneratedMessageLite.Builder
    implements
    ProtoMessageOrBuilder {

  public ProtoBuilder(GeneratedMessageLite parent) {
    super(parent);
  }

}
