/*
 * Accepts a number only when PassType.forNumber maps it, so 0 and 1 pass while -1 fails.
 */
package vault.labs;

import com.google.protobuf.Internal;

public final class PassTypeVerifier implements Internal.EnumVerifier {
  public static final PassTypeVerifier VERIFIER = new PassTypeVerifier();

  @Override
  public final boolean isInRange(int number) {
    return PassType.forNumber(number) != null;
  }
}
