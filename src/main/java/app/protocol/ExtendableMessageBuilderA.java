package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilderA extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Adds no state of its own; info goes to GeneratedMessageLite.Builder unchanged.
   */
  public ExtendableMessageBuilderA(GeneratedMessageLite info) {
    super(info);
  }

}
