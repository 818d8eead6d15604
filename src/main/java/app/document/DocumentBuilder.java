/*
 * Lite protobuf builder with no members beyond a constructor passing its message to
 * GeneratedMessageLite.Builder.
 */
package app.document;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DocumentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public DocumentBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
