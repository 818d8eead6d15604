/*
 * Read interface shared by a message and its builder; it declares nothing beyond
 * MessageLiteOrBuilder.
 */
package vault.bannersv5;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BannerOrBuilder extends MessageLiteOrBuilder {
}
