package app.proto2;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

/**
 * Keeps no state of its own; the parent goes straight to p1_2.
 */
public final class ProfileBuilder extends p1_2 implements MessageLiteOrBuilder {

  public ProfileBuilder(w1_2 parent) {
    super(parent);
  }
}
