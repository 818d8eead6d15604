/*
 * Looks up an enum constant by wire number, delegating to PayloadKind.forNumber for the result.
 */
package vault.bannersv5;

import com.google.protobuf.Internal;

public final class ContentKindMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int n) {
    return PayloadKind.forNumber(n);
  }
}
