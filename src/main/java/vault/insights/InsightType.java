package vault.insights;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond MessageLiteOrBuilder; InsightF is the one class here implementing it.
 */
public interface InsightType extends MessageLiteOrBuilder {

}
