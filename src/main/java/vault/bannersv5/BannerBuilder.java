/*
 * Protobuf-lite builder that also implements BannerOrBuilder, starting from the message instance
 * passed to its constructor.
 */
package vault.bannersv5;

import com.google.protobuf.GeneratedMessageLite;

public final class BannerBuilder extends GeneratedMessageLite.Builder implements BannerOrBuilder {
  public BannerBuilder(GeneratedMessageLite builtInstance) {
    super(builtInstance);
  }
}
