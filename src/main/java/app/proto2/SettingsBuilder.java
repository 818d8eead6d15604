package app.proto2;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Keeps no state of its own; the parent goes straight to GeneratedMessageLite.Builder.
 */
public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public SettingsBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
