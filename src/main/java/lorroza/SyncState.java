/*
 * Defines the protobuf lite enum of sync states, each carrying its wire number. forNumber turns a
 * number back into a constant, and StateValueMap and StateVerifier both call it, so all three
 * agree on which numbers are valid. UNRECOGNIZED stands for numbers outside 0 to 6 and has no
 * usable number.
 */
package lorroza;

import com.google.protobuf.Internal;

public enum SyncState implements Internal.EnumLite {
   STATE_UNSPECIFIED(0),
   STATE_STARTED(1),
   STATE_PROCESSING(2),
   STATE_SYNCED(3),
   STATE_UNLINKED(4),
   STATE_FAILED(5),
   STATE_REVOKED(6),
   UNRECOGNIZED(-1);

   /**
    * Compile-time copies of the constructor numbers, usable as switch labels, must stay equal to
    * the values given to the constants above.
    */
   public static final int STATE_FAILED_VALUE = 5;
   public static final int STATE_PROCESSING_VALUE = 2;
   public static final int STATE_REVOKED_VALUE = 6;
   public static final int STATE_STARTED_VALUE = 1;
   public static final int STATE_SYNCED_VALUE = 3;
   public static final int STATE_UNLINKED_VALUE = 4;
   public static final int STATE_UNSPECIFIED_VALUE = 0;
   private static final Internal.EnumLiteMap internalValueMap;
   private final int value;

   static {
      // Java builds the enum constants first, so they already exist when this block runs.
      internalValueMap = new StateValueMap();
   }

   private SyncState(int value) {
      this.value = value;
   }

   public static SyncState forNumber(int value) {
      switch (value) {
         case 0:
            return STATE_UNSPECIFIED;
         case 1:
            return STATE_STARTED;
         case 2:
            return STATE_PROCESSING;
         case 3:
            return STATE_SYNCED;
         case 4:
            return STATE_UNLINKED;
         case 5:
            return STATE_FAILED;
         case 6:
            return STATE_REVOKED;
         // Any other number, -1 included, gives null rather than UNRECOGNIZED, so forNumber(7) is
         // null.
         default:
            return null;
      }
   }

   public static Internal.EnumLiteMap internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return StateVerifier.INSTANCE;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED's stored -1 is never handed out, and asking for it throws instead.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   @Deprecated
   public static SyncState valueOf(int value) {
      // Behaves exactly like forNumber, including returning null for unknown numbers.
      return forNumber(value);
   }
}
