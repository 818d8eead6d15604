/*
 * Protobuf lite enum that maps wire numbers 0 and 1 to constants, with UNRECOGNIZED (-1) for
 * numbers outside that set. forNumber is the one lookup: valueOf forwards to it, and the value map
 * and verifier both call it.
 */
package vault.labs;

import com.google.protobuf.Internal;

public enum PassType implements Internal.EnumLite {
  TYPE_UNSPECIFIED(0),

  TYPE_HEALTH_PASS(1),

  UNRECOGNIZED(-1),
  ;

  public static final int TYPE_UNSPECIFIED_VALUE = 0;

  public static final int TYPE_HEALTH_PASS_VALUE = 1;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number of its own, so asking for its number throws instead of
    // returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @java.lang.Deprecated
  public static PassType valueOf(int value) {
    return forNumber(value);
  }

  public static PassType forNumber(int value) {
    switch (value) {
      case 0: return TYPE_UNSPECIFIED;
      case 1: return TYPE_HEALTH_PASS;
      // Every other number gives null, e.g. forNumber(2) or forNumber(-1).
      default: return null;
    }
  }

  public static Internal.EnumLiteMap internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap internalValueMap =
      new PassTypeValueMap();

  public static Internal.EnumVerifier internalGetVerifier() {
    return PassTypeVerifier.VERIFIER;
  }

  private final int value;

  private PassType(int value) {
    this.value = value;
  }

}
