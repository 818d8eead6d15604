/*
 * Protobuf-lite builder with no fields of its own; the message handed to the constructor seeds the
 * builder's state.
 */
package vault.bannersv5;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ResultBuilder(GeneratedMessageLite builtInstance) {
    super(builtInstance);
  }
}
