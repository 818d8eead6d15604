package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilderF extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Info reaches GeneratedMessageLite.Builder unchanged; this final class declares nothing else.
   */
  public ExtendableMessageBuilderF(GeneratedMessageLite info) {
    super(info);
  }
}
