/*
 * Lite protobuf builder whose only member is a constructor handing its message to
 * GeneratedMessageLite.Builder.
 */
package app.document;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttachmentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public AttachmentBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
