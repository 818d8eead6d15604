/*
 * Protobuf lite enum for wire numbers 0 through 6, plus UNRECOGNIZED (-1) for numbers outside
 * them. forNumber is the single lookup: valueOf forwards to it, and the shared value map and
 * verifier both call it. A new constant therefore needs a case there as well as its own _VALUE
 * constant.
 */
package vault.labs;

import com.google.protobuf.Internal;

public enum SampleType implements Internal.EnumLite {
  TYPE_UNSPECIFIED(0),

  TYPE_SAMPLE(1),

  TYPE_INFO(2),

  TYPE_REPORT_DELIVERY(3),

  TYPE_SAFE_SECURE(4),

  TYPE_HOME_COLLECTION(5),

  TYPE_NABL(6),

  UNRECOGNIZED(-1),
  ;

  public static final int TYPE_UNSPECIFIED_VALUE = 0;

  public static final int TYPE_SAMPLE_VALUE = 1;

  public static final int TYPE_INFO_VALUE = 2;

  public static final int TYPE_REPORT_DELIVERY_VALUE = 3;

  public static final int TYPE_SAFE_SECURE_VALUE = 4;

  public static final int TYPE_HOME_COLLECTION_VALUE = 5;

  public static final int TYPE_NABL_VALUE = 6;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number of its own, so reading its number throws.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @java.lang.Deprecated
  public static SampleType valueOf(int value) {
    return forNumber(value);
  }

  public static SampleType forNumber(int value) {
    switch (value) {
      case 0: return TYPE_UNSPECIFIED;
      case 1: return TYPE_SAMPLE;
      case 2: return TYPE_INFO;
      case 3: return TYPE_REPORT_DELIVERY;
      case 4: return TYPE_SAFE_SECURE;
      case 5: return TYPE_HOME_COLLECTION;
      case 6: return TYPE_NABL;
      // Any number outside 0 to 6 returns null, not UNRECOGNIZED; for example, 7 or -1 both give
      // null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap internalValueMap =
      new SampleTypeValueMap();

  public static Internal.EnumVerifier internalGetVerifier() {
    return SampleTypeVerifier.VERIFIER;
  }

  private final int value;

  private SampleType(int value) {
    this.value = value;
  }

}
