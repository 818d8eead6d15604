package policy;

import com.google.protobuf.GeneratedMessageLite;

import insurance.Insurance$Error;

/**
 * The protobuf builder of Insurance$Error, in the plain form that protoc would generate; this build runs no
 * protoc.
 */
public final class ErrorBuilder extends GeneratedMessageLite.Builder<Insurance$Error, ErrorBuilder> {
    public ErrorBuilder(Insurance$Error defaultInstance) {
        super(defaultInstance);
    }
}
