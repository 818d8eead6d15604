package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

public final class ExtendableMessageBuilderG extends
        p1_2 implements MessageLiteOrBuilder {
  /**
   * Passes info straight to p1_2; no extra fields or checks here.
   */
  public ExtendableMessageBuilderG(w1_2 info) {
    super(info);
  }
}
