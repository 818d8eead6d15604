/*
 * Treats a number as in range exactly when PayloadKind.forNumber maps it to a non-null constant;
 * one shared INSTANCE suffices.
 */
package vault.bannersv5;

import com.google.protobuf.Internal;

public final class ContentKindVerifier implements Internal.EnumVerifier {
  public static final ContentKindVerifier INSTANCE = new ContentKindVerifier();

  @Override
  public final boolean isInRange(int n) {
    return PayloadKind.forNumber(n) != null;
  }
}
