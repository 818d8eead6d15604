package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

public final class ExtendableMessageBuilderB extends
        p1_2 implements MessageLiteOrBuilder {
  /**
   * Keeps no fields here; info is forwarded to p1_2 as given.
   */
  public ExtendableMessageBuilderB(w1_2 info) {
    super(info);
  }
}
