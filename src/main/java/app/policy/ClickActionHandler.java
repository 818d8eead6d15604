package app.policy;

import com.google.protobuf.GeneratedMessageLite;

import insurance.Insurance$InsuranceAPIResponse;

/**
 * The protobuf builder of Insurance$InsuranceAPIResponse, in the plain form that protoc would generate; this build runs no
 * protoc.
 */
public final class ClickActionHandler extends GeneratedMessageLite.Builder<Insurance$InsuranceAPIResponse, ClickActionHandler> {
    public ClickActionHandler(Insurance$InsuranceAPIResponse defaultInstance) {
        super(defaultInstance);
    }
}
