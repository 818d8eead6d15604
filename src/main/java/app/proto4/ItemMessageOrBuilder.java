/*
 * Interface adding nothing to MessageLiteOrBuilder; it serves as the type that ItemMessage
 * implements.
 */
package app.proto4;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemMessageOrBuilder extends MessageLiteOrBuilder {
}
