package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

public final class ExtendableMessageBuilderE extends
        p1_2 implements MessageLiteOrBuilder {
  /**
   * Adds no fields, so all state comes from p1_2 via info.
   */
  public ExtendableMessageBuilderE(w1_2 info) {
    super(info);
  }

}
