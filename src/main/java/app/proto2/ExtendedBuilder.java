/*
 * A protobuf lite builder for ExtendedOrBuilder that adds no state of its own.
 */
package app.proto2;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtendedBuilder extends GeneratedMessageLite.Builder implements ExtendedOrBuilder {

  public ExtendedBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
