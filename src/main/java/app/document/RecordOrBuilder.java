/*
 * Marker interface adding nothing to MessageLiteOrBuilder; RecordBuilder implements it.
 */
package app.document;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordOrBuilder extends MessageLiteOrBuilder {
}
