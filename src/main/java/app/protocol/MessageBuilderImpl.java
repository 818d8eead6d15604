/*
 * Hands a GeneratedMessageLite straight to its builder superclass and adds only the MessageMarker
 * type.
 */
package app.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderImpl extends
        GeneratedMessageLite.Builder implements MessageMarker {
  public MessageBuilderImpl(GeneratedMessageLite info) {
    super(info);
  }
}
