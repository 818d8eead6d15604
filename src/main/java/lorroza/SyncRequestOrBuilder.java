/*
 * A marker interface for sync request readers that adds no methods.
 */
package lorroza;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncRequestOrBuilder extends MessageLiteOrBuilder {}
