package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

public final class ExtendableMessageBuilderD extends
        p1_2 implements MessageLiteOrBuilder {
  /**
   * Forwards info untouched to the p1_2 constructor; adds no own state.
   */
  public ExtendableMessageBuilderD(w1_2 info) {
    super(info);
  }
}
