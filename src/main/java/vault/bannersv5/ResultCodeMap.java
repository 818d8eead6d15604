package vault.bannersv5;

import com.google.protobuf.Internal;

public final class ResultCodeMap implements Internal.ListAdapter.Converter {
  @Override
  public final Object convert(Object obj) {
    banners.ResultCode result = banners.ResultCode.forNumber((Integer) obj);
    // Unknown numbers map to UNRECOGNIZED, so this converter never returns null.
    if (result == null) {
      return banners.ResultCode.UNRECOGNIZED;
    } else {
      return result;
    }
  }
}
