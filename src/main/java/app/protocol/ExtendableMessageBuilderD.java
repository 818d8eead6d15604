package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilderD extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Forwards info untouched to the GeneratedMessageLite.Builder constructor; adds no own state.
   */
  public ExtendableMessageBuilderD(GeneratedMessageLite info) {
    super(info);
  }
}
