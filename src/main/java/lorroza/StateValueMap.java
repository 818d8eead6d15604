/*
 * Maps a wire number to its SyncState for protobuf lite, or to null when the number is unknown.
 */
package lorroza;

import com.google.protobuf.Internal;

public final class StateValueMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return SyncState.forNumber(number);
   }
}
