/*
 * Turns each boxed integer of a list view into a bannerparams.ResultCode.
 */
package vault.bannersv5;

import com.google.protobuf.Internal;

public final class ResultCodeMap implements Internal.ListAdapter.Converter {
  @Override
  public final Object convert(Object obj) {
    bannerparams.ResultCode result = bannerparams.ResultCode.forNumber((Integer) obj);
    // Numbers forNumber does not know become UNRECOGNIZED, so the view never yields null for them.
    if (result == null) {
      return bannerparams.ResultCode.UNRECOGNIZED;
    } else {
      return result;
    }
  }
}
