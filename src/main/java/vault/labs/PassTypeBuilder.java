/*
 * Builder for a lite message that hands the given default instance to the protobuf base builder.
 */
package vault.labs;

import com.google.protobuf.GeneratedMessageLite;

public final class PassTypeBuilder extends GeneratedMessageLite.Builder 
    implements PassTypeOrBuilder {
  public PassTypeBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

}
