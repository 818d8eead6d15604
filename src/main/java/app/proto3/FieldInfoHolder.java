package app.proto3;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Value;
import com.google.protobuf.WireFormat;

/**
 * Holds the shared entry description for string keys with {@link Value} messages.
 */
public abstract class FieldInfoHolder {

  /**
   * Built once at class load, with Value's default instance as the value default.
   */
  public static final MapEntryLite<String, Value> stringMessageInfo =
      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());

}
