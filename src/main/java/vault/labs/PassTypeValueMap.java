/*
 * Looks up PassType constants by wire number through forNumber, so unknown numbers give null.
 */
package vault.labs;

import com.google.protobuf.Internal;

public final class PassTypeValueMap implements Internal.EnumLiteMap {
  public PassTypeValueMap() {}

  @Override
  public final Internal.EnumLite findValueByNumber(
      int number) {
    return PassType.forNumber(number);
  }
}
