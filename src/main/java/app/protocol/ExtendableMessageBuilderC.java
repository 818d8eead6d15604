package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilderC extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Only passes info up to GeneratedMessageLite.Builder; declared final, so no subclassing.
   */
  public ExtendableMessageBuilderC(GeneratedMessageLite info) {
    super(info);
  }

}
