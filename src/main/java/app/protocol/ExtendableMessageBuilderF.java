package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

public final class ExtendableMessageBuilderF extends
        p1_2 implements MessageLiteOrBuilder {
  /**
   * Info reaches p1_2 unchanged; this final class declares nothing else.
   */
  public ExtendableMessageBuilderF(w1_2 info) {
    super(info);
  }
}
