/*
 * A protobuf lite builder that starts from the message handed to its constructor and adds nothing
 * more.
 */
package lorroza;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncEventLite extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SyncEventLite(GeneratedMessageLite builder) {
      super(builder);
   }
}
