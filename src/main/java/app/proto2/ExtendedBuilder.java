package app.proto2;

import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

/**
 * Like the other builders, but typed as ExtendedOrBuilder instead of l2_2.
 */
public final class ExtendedBuilder extends p1_2 implements ExtendedOrBuilder {

  public ExtendedBuilder(w1_2 parent) {
    super(parent);
  }
}
