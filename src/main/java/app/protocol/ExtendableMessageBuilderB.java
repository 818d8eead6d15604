package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilderB extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Keeps no fields here; info is forwarded to GeneratedMessageLite.Builder as given.
   */
  public ExtendableMessageBuilderB(GeneratedMessageLite info) {
    super(info);
  }
}
