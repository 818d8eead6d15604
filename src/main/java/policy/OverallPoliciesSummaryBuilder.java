package policy;

import com.google.protobuf.GeneratedMessageLite;

import insurance.Insurance$OverallPoliciesSummary;

/**
 * The protobuf builder of Insurance$OverallPoliciesSummary, in the plain form that protoc would generate; this build runs no
 * protoc.
 */
public final class OverallPoliciesSummaryBuilder extends GeneratedMessageLite.Builder<Insurance$OverallPoliciesSummary, OverallPoliciesSummaryBuilder> {
    public OverallPoliciesSummaryBuilder(Insurance$OverallPoliciesSummary defaultInstance) {
        super(defaultInstance);
    }
}
