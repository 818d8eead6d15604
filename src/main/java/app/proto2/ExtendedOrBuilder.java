package app.proto2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; ExtendedBuilder is its shown implementor.
 */
public interface ExtendedOrBuilder extends MessageLiteOrBuilder {}
