/*
 * A protobuf lite builder that starts from the message handed to its constructor and adds nothing
 * more.
 */
package lorroza;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncResponseLite extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SyncResponseLite(GeneratedMessageLite builder) {
      super(builder);
   }
}
