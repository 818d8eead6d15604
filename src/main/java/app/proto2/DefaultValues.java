package app.proto2;

import com.google.protobuf.E3_2;
import com.google.protobuf.e2_2;

public abstract class DefaultValues {
  static {
    // Both type arguments are E3_2.STRING, and it is built once at class load.
    EMPTY_STRING = new e2_2(E3_2.STRING, E3_2.STRING, "");
  }

  public static final e2_2 EMPTY_STRING;
}
