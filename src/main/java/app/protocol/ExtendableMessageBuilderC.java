package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

public final class ExtendableMessageBuilderC extends
        p1_2 implements MessageLiteOrBuilder {
  /**
   * Only passes info up to p1_2; declared final, so no subclassing.
   */
  public ExtendableMessageBuilderC(w1_2 info) {
    super(info);
  }

}
