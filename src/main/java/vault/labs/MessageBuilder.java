/*
 * Builder for a lite message that passes the given default instance unchanged to the
 * GeneratedMessageLite base builder.
 */
package vault.labs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends GeneratedMessageLite.Builder 
    implements MessageLiteOrBuilder {
  public MessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

}
