package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

public final class ExtendableMessageBuilderA extends
        p1_2 implements MessageLiteOrBuilder {
  /**
   * Adds no state of its own; info goes to p1_2 unchanged.
   */
  public ExtendableMessageBuilderA(w1_2 info) {
    super(info);
  }

}
