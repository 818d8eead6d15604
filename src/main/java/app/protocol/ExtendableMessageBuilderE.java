package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilderE extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Adds no fields, so all state comes from GeneratedMessageLite.Builder via info.
   */
  public ExtendableMessageBuilderE(GeneratedMessageLite info) {
    super(info);
  }

}
