package insurance;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import vault.common.Cta$CTA;

public final class PolicyOuterClass$Policy extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CTA_FIELD_NUMBER = 3;
    public static final int INSURER_FIELD_NUMBER = 1;
    private static volatile Parser<PolicyOuterClass$Policy> PARSER = null;
    public static final int POLICY_DETAILS_FIELD_NUMBER = 2;
    private static final PolicyOuterClass$Policy DEFAULT_INSTANCE = new PolicyOuterClass$Policy();
    private Cta$CTA cta_;
    private Insurance$InsurerInfo insurer_;
    private Insurance$PolicyDetails policyDetails_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PolicyOuterClass$Policy.class, DEFAULT_INSTANCE);
    }

    private PolicyOuterClass$Policy() {
    }

    private void clearCta() {
        this.cta_ = null;
    }

    private void clearInsurer() {
        this.insurer_ = null;
    }

    private void clearPolicyDetails() {
        this.policyDetails_ = null;
    }

    public static PolicyOuterClass$Policy defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PolicyOuterClass$Policy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCta(Cta$CTA cta) {
        cta.getClass();
        Cta$CTA current = this.cta_;
        if (current == null || current == Cta$CTA.getDefaultInstance()) {
            this.cta_ = cta;
        } else {
            this.cta_ = (Cta$CTA) ((GeneratedMessageLite.Builder) Cta$CTA.newBuilder(this.cta_).mergeFrom(cta)).buildPartial();
        }
    }

    private void mergeInsurer(Insurance$InsurerInfo insurer) {
        insurer.getClass();
        Insurance$InsurerInfo current = this.insurer_;
        if (current == null || current == Insurance$InsurerInfo.getDefaultInstance()) {
            this.insurer_ = insurer;
        } else {
            this.insurer_ = (Insurance$InsurerInfo) ((GeneratedMessageLite.Builder) Insurance$InsurerInfo.newBuilder(this.insurer_).mergeFrom(insurer)).buildPartial();
        }
    }

    private void mergePolicyDetails(Insurance$PolicyDetails policyDetails) {
        policyDetails.getClass();
        Insurance$PolicyDetails current = this.policyDetails_;
        if (current == null || current == Insurance$PolicyDetails.getDefaultInstance()) {
            this.policyDetails_ = policyDetails;
        } else {
            this.policyDetails_ = (Insurance$PolicyDetails) ((GeneratedMessageLite.Builder) Insurance$PolicyDetails.newBuilder(this.policyDetails_).mergeFrom(policyDetails)).buildPartial();
        }
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static PolicyOuterClass$Policy parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PolicyOuterClass$Policy parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<PolicyOuterClass$Policy> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCta(Cta$CTA cta) {
        cta.getClass();
        this.cta_ = cta;
    }

    private void setInsurer(Insurance$InsurerInfo insurer) {
        insurer.getClass();
        this.insurer_ = insurer;
    }

    private void setPolicyDetails(Insurance$PolicyDetails policyDetails) {
        policyDetails.getClass();
        this.policyDetails_ = policyDetails;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<PolicyOuterClass$Policy> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PolicyOuterClass$Policy();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", new Object[]{"insurer_", "policyDetails_", "cta_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PolicyOuterClass$Policy> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (PolicyOuterClass$Policy.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public Cta$CTA getCta() {
        Cta$CTA cta = this.cta_;
        return cta == null ? Cta$CTA.getDefaultInstance() : cta;
    }

    public Insurance$InsurerInfo getInsurer() {
        Insurance$InsurerInfo insurer = this.insurer_;
        return insurer == null ? Insurance$InsurerInfo.getDefaultInstance() : insurer;
    }

    public Insurance$PolicyDetails getPolicyDetails() {
        Insurance$PolicyDetails policyDetails = this.policyDetails_;
        return policyDetails == null ? Insurance$PolicyDetails.getDefaultInstance() : policyDetails;
    }

    public boolean hasCta() {
        return this.cta_ != null;
    }

    public boolean hasInsurer() {
        return this.insurer_ != null;
    }

    public boolean hasPolicyDetails() {
        return this.policyDetails_ != null;
    }

    public static MessageBuilderA newBuilder(PolicyOuterClass$Policy prototype) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PolicyOuterClass$Policy parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PolicyOuterClass$Policy parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PolicyOuterClass$Policy parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PolicyOuterClass$Policy parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PolicyOuterClass$Policy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PolicyOuterClass$Policy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PolicyOuterClass$Policy parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PolicyOuterClass$Policy parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PolicyOuterClass$Policy parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PolicyOuterClass$Policy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
