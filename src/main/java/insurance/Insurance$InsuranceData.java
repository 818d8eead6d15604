package insurance;

import app.policy.GuidelinesMode;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import vault.common.Cta$CTA;

public final class Insurance$InsuranceData extends GeneratedMessageLite<Insurance$InsuranceData, GuidelinesMode> implements MessageLiteOrBuilder {
    private static final Insurance$InsuranceData DEFAULT_INSTANCE;
    public static final int INSURER_FIELD_NUMBER = 1;
    public static final int OVERALL_SUMMARY_FIELD_NUMBER = 4;
    private static volatile Parser<Insurance$InsuranceData> PARSER = null;
    public static final int POLICY_DETAILS_FIELD_NUMBER = 2;
    public static final int POLICY_DOCUMENT_CTA_FIELD_NUMBER = 3;
    private Insurance$InsurerInfo insurer_;
    private Insurance$OverallPoliciesSummary overallSummary_;
    private Insurance$PolicyDetails policyDetails_;
    private Cta$CTA policyDocumentCta_;

    static {
        Insurance$InsuranceData insurance$InsuranceData = new Insurance$InsuranceData();
        DEFAULT_INSTANCE = insurance$InsuranceData;
        GeneratedMessageLite.registerDefaultInstance(Insurance$InsuranceData.class, insurance$InsuranceData);
    }

    private Insurance$InsuranceData() {
    }

    private void clearInsurer() {
        this.insurer_ = null;
    }

    private void clearOverallSummary() {
        this.overallSummary_ = null;
    }

    private void clearPolicyDetails() {
        this.policyDetails_ = null;
    }

    private void clearPolicyDocumentCta() {
        this.policyDocumentCta_ = null;
    }

    public static Insurance$InsuranceData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$InsuranceData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeInsurer(Insurance$InsurerInfo insurer) {
        insurer.getClass();
        Insurance$InsurerInfo insurerInfo = this.insurer_;
        if (insurerInfo == null || insurerInfo == Insurance$InsurerInfo.getDefaultInstance()) {
            this.insurer_ = insurer;
            return;
        }
        GeneratedMessageLite.Builder builderForValue = Insurance$InsurerInfo.newBuilder(this.insurer_);
        builderForValue.mergeFrom(insurer);
        this.insurer_ = (Insurance$InsurerInfo) builderForValue.buildPartial();
    }

    private void mergeOverallSummary(Insurance$OverallPoliciesSummary insurance$OverallPoliciesSummary) {
        insurance$OverallPoliciesSummary.getClass();
        Insurance$OverallPoliciesSummary insurance$OverallPoliciesSummary2 = this.overallSummary_;
        if (insurance$OverallPoliciesSummary2 == null || insurance$OverallPoliciesSummary2 == Insurance$OverallPoliciesSummary.getDefaultInstance()) {
            this.overallSummary_ = insurance$OverallPoliciesSummary;
            return;
        }
        GeneratedMessageLite.Builder builderForValue = Insurance$OverallPoliciesSummary.newBuilder(this.overallSummary_);
        builderForValue.mergeFrom(insurance$OverallPoliciesSummary);
        this.overallSummary_ = (Insurance$OverallPoliciesSummary) builderForValue.buildPartial();
    }

    private void mergePolicyDetails(Insurance$PolicyDetails insurance$PolicyDetails) {
        insurance$PolicyDetails.getClass();
        Insurance$PolicyDetails insurance$PolicyDetails2 = this.policyDetails_;
        if (insurance$PolicyDetails2 == null || insurance$PolicyDetails2 == Insurance$PolicyDetails.getDefaultInstance()) {
            this.policyDetails_ = insurance$PolicyDetails;
            return;
        }
        GeneratedMessageLite.Builder builderForValue = Insurance$PolicyDetails.newBuilder(this.policyDetails_);
        builderForValue.mergeFrom(insurance$PolicyDetails);
        this.policyDetails_ = (Insurance$PolicyDetails) builderForValue.buildPartial();
    }

    private void mergePolicyDocumentCta(Cta$CTA cta$CTA) {
        cta$CTA.getClass();
        Cta$CTA cta$CTA2 = this.policyDocumentCta_;
        if (cta$CTA2 == null || cta$CTA2 == Cta$CTA.getDefaultInstance()) {
            this.policyDocumentCta_ = cta$CTA;
            return;
        }
        GeneratedMessageLite.Builder builderForValue = Cta$CTA.newBuilder(this.policyDocumentCta_);
        builderForValue.mergeFrom(cta$CTA);
        this.policyDocumentCta_ = (Cta$CTA) builderForValue.buildPartial();
    }

    public static GuidelinesMode newBuilder() {
        return (GuidelinesMode) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$InsuranceData parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$InsuranceData parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Insurance$InsuranceData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInsurer(Insurance$InsurerInfo insurance$InsurerInfo) {
        insurance$InsurerInfo.getClass();
        this.insurer_ = insurance$InsurerInfo;
    }

    private void setOverallSummary(Insurance$OverallPoliciesSummary insurance$OverallPoliciesSummary) {
        insurance$OverallPoliciesSummary.getClass();
        this.overallSummary_ = insurance$OverallPoliciesSummary;
    }

    private void setPolicyDetails(Insurance$PolicyDetails insurance$PolicyDetails) {
        insurance$PolicyDetails.getClass();
        this.policyDetails_ = insurance$PolicyDetails;
    }

    private void setPolicyDocumentCta(Cta$CTA cta$CTA) {
        cta$CTA.getClass();
        this.policyDocumentCta_ = cta$CTA;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
                                      Object obj2) {
        Parser<Insurance$InsuranceData> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$InsuranceData();
            case NEW_BUILDER:
                return new GuidelinesMode(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t", new Object[]{"insurer_", "policyDetails_", "policyDocumentCta_", "overallSummary_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Insurance$InsuranceData> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Insurance$InsuranceData.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Insurance$InsurerInfo getInsurer() {
        Insurance$InsurerInfo insurerInfo = this.insurer_;
        return insurerInfo == null ? Insurance$InsurerInfo.getDefaultInstance() : insurerInfo;
    }

    public Insurance$OverallPoliciesSummary getOverallSummary() {
        Insurance$OverallPoliciesSummary insurance$OverallPoliciesSummary = this.overallSummary_;
        return insurance$OverallPoliciesSummary == null ? Insurance$OverallPoliciesSummary.getDefaultInstance() : insurance$OverallPoliciesSummary;
    }

    public Insurance$PolicyDetails getPolicyDetails() {
        Insurance$PolicyDetails insurance$PolicyDetails = this.policyDetails_;
        return insurance$PolicyDetails == null ? Insurance$PolicyDetails.getDefaultInstance() : insurance$PolicyDetails;
    }

    public Cta$CTA getPolicyDocumentCta() {
        Cta$CTA cta$CTA = this.policyDocumentCta_;
        return cta$CTA == null ? Cta$CTA.getDefaultInstance() : cta$CTA;
    }

    public boolean hasInsurer() {
        return this.insurer_ != null;
    }

    public boolean hasOverallSummary() {
        return this.overallSummary_ != null;
    }

    public boolean hasPolicyDetails() {
        return this.policyDetails_ != null;
    }

    public boolean hasPolicyDocumentCta() {
        return this.policyDocumentCta_ != null;
    }

    public static GuidelinesMode newBuilder(Insurance$InsuranceData insurance$InsuranceData) {
        return (GuidelinesMode) DEFAULT_INSTANCE.createBuilder(insurance$InsuranceData);
    }

    public static Insurance$InsuranceData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Insurance$InsuranceData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Insurance$InsuranceData parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString);
    }

    public static Insurance$InsuranceData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Insurance$InsuranceData parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bArr);
    }

    public static Insurance$InsuranceData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Insurance$InsuranceData parseFrom(InputStream inputStream)
            throws IOException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$InsuranceData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Insurance$InsuranceData parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, codedInputStream);
    }

    public static Insurance$InsuranceData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsuranceData) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
