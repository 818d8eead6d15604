package app.protocol;

import com.google.protobuf.l2_2;

/**
 * Declares no members; it only adds a type on top of l2_2.
 */
public interface MessageMarker extends l2_2 {
}
