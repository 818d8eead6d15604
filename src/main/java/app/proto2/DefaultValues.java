package app.proto2;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class DefaultValues {
  static {
    // Both types are STRING, and it is built once at class load.
    EMPTY_STRING = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
  }

  public static final MapEntryLite EMPTY_STRING;
}
