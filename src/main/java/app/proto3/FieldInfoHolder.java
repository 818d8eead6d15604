package app.proto3;

import com.google.protobuf.E3_2;
import com.google.protobuf.Value;
import com.google.protobuf.e2_2;

/**
 * Holds the shared entry description for string keys with {@link Value} messages.
 */
public abstract class FieldInfoHolder {

  /**
   * Built once at class load, with Value's default instance as the value default.
   */
  public static final e2_2 stringMessageInfo = new e2_2(E3_2.STRING, E3_2.MESSAGE, Value.getDefaultInstance());

}
