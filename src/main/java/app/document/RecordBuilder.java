/*
 * Lite protobuf builder typed as RecordOrBuilder, forwarding its message to the superclass.
 */
package app.document;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder extends GeneratedMessageLite.Builder implements RecordOrBuilder {

  public RecordBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
