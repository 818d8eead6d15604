/*
 * Protobuf-lite builder with no fields of its own; the message handed to the constructor seeds its
 * state.
 */
package vault.bannersv5;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ImageBuilder(GeneratedMessageLite builtInstance) {
    super(builtInstance);
  }
}
