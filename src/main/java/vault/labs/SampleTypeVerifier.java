/*
 * Reports a number as in range only when SampleType.forNumber maps it, so 0 through 6 pass and 7
 * fails.
 */
package vault.labs;

import com.google.protobuf.Internal;

public final class SampleTypeVerifier implements Internal.EnumVerifier {
  public static final SampleTypeVerifier VERIFIER = new SampleTypeVerifier();

  @Override
  public final boolean isInRange(int number) {
    return SampleType.forNumber(number) != null;
  }
}
