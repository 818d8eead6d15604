package app.proto3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l2_2;

public final class ProtoMessageThird extends
    GeneratedMessageLite.Builder implements
    l2_2 {
  /**
   * Builder bound to the given message; it adds no fields or methods.
   */
  public ProtoMessageThird(GeneratedMessageLite builder) {
    super(builder);
  }
}
