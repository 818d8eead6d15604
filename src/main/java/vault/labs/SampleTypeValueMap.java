/*
 * Looks up SampleType constants by wire number through forNumber, so unknown numbers give null.
 */
package vault.labs;

import com.google.protobuf.Internal;

public final class SampleTypeValueMap implements Internal.EnumLiteMap {
  public SampleTypeValueMap() {}

  @Override
  public final Internal.EnumLite findValueByNumber(
      int number) {
    return SampleType.forNumber(number);
  }
}
