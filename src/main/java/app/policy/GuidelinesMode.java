package app.policy;

import com.google.protobuf.GeneratedMessageLite;

import insurance.Insurance$InsuranceData;

/**
 * The protobuf builder of Insurance$InsuranceData, in the plain form that protoc would generate; this build runs no
 * protoc.
 */
public final class GuidelinesMode extends GeneratedMessageLite.Builder<Insurance$InsuranceData, GuidelinesMode> {
    public GuidelinesMode(Insurance$InsuranceData defaultInstance) {
        super(defaultInstance);
    }
}
