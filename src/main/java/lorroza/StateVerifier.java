/*
 * Tells protobuf lite whether an int is a known SyncState number, so 0 to 6 pass while -1 and 7
 * fail.
 */
package lorroza;

import com.google.protobuf.Internal;

public final class StateVerifier implements Internal.EnumVerifier {
   public static final StateVerifier INSTANCE = new StateVerifier();

   @Override
   public final boolean isInRange(int number) {
      return SyncState.forNumber(number) != null;
   }
}
