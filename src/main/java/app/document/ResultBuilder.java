/*
 * Lite protobuf builder with no members other than a constructor forwarding its message to
 * GeneratedMessageLite.Builder.
 */
package app.document;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public ResultBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
