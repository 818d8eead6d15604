package errors;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import vault.Errors$VaultErrorResponse;

/**
 * The builder of Errors$VaultErrorResponse: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class ErrorResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ErrorResponseBuilder(Errors$VaultErrorResponse instance) {
        super(instance);
    }
}
