package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; it only adds a type on top of MessageLiteOrBuilder.
 */
public interface MessageMarker extends MessageLiteOrBuilder {
}
