/*
 * Protobuf-lite builder with no fields of its own; the message handed to the constructor seeds its
 * state.
 */
package vault.bannersv5;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TextBuilder(GeneratedMessageLite builtInstance) {
    super(builtInstance);
  }
}
