/*
 * Builder for a lite message that hands the given default instance to the protobuf base builder.
 */
package vault.labs;

import com.google.protobuf.GeneratedMessageLite;

public final class SampleTypeBuilder extends GeneratedMessageLite.Builder 
    implements SampleTypeOrBuilder {
  public SampleTypeBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

}
