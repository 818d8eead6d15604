package app.proto2;

import com.google.protobuf.l2_2;

/**
 * Adds no members to l2_2; ExtendedBuilder is its shown implementor.
 */
public interface ExtendedOrBuilder extends l2_2 {}
