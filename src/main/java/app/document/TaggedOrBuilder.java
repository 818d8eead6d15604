/*
 * Adds no methods to MessageLiteOrBuilder; serves as the type TaggedBuilder implements.
 */
package app.document;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TaggedOrBuilder extends MessageLiteOrBuilder {
}
