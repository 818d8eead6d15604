package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilderG extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Passes info straight to GeneratedMessageLite.Builder; no extra fields or checks here.
   */
  public ExtendableMessageBuilderG(GeneratedMessageLite info) {
    super(info);
  }
}
