package app.protocol;

import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

/**
 * Gets l2_2 only through MessageMarker, so MessageMarker type checks match it.
 */
public final class MessageBuilderImpl extends
        p1_2 implements MessageMarker {
  public MessageBuilderImpl(w1_2 info) {
    super(info);
  }
}
