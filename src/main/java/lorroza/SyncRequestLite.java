/*
 * A protobuf lite builder seeded by the given message and exposed through SyncRequestOrBuilder.
 */
package lorroza;

import com.google.protobuf.GeneratedMessageLite;

public final class SyncRequestLite extends GeneratedMessageLite.Builder implements SyncRequestOrBuilder {
   public SyncRequestLite(GeneratedMessageLite builder) {
      super(builder);
   }
}
