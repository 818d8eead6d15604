package insurance;

import app.policy.CoverageStatus;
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

public final class Insurance$Coverage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COVERAGE_STATUS_FIELD_NUMBER = 1;
    private int coverageStatus_;
    private static final Insurance$Coverage DEFAULT_INSTANCE = new Insurance$Coverage();
    private int bitField0_;
    private static volatile Parser PARSER;
    public static final int RECOMMENDED_FIELD_NUMBER = 2;
    public static final int SUPER_TOP_UP_CARD_FIELD_NUMBER = 3;
    private ValueOuterClass$Value recommended_;
    private Insurance$SuperTopUpCard superTopUpCard_;

    private Insurance$Coverage() {}

    private void clearCoverageStatus() {
        this.coverageStatus_ = 0;
    }

    private void clearRecommended() {
        this.recommended_ = null;
    }

    private void clearSuperTopUpCard() {
        this.superTopUpCard_ = null;
        this.bitField0_ &= -2;
    }

    public static Insurance$Coverage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRecommended(ValueOuterClass$Value value) {
        value.getClass();
        ValueOuterClass$Value current = this.recommended_;
        if (current != null && current != ValueOuterClass$Value.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ValueOuterClass$Value.newBuilder(this.recommended_);
            builder.mergeFrom(value);
            this.recommended_ = (ValueOuterClass$Value) builder.buildPartial();
        } else {
            this.recommended_ = value;
        }
    }

    private void mergeSuperTopUpCard(Insurance$SuperTopUpCard value) {
        value.getClass();
        Insurance$SuperTopUpCard current = this.superTopUpCard_;
        if (current != null && current != Insurance$SuperTopUpCard.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Insurance$SuperTopUpCard.newBuilder(this.superTopUpCard_);
            builder.mergeFrom(value);
            this.superTopUpCard_ = (Insurance$SuperTopUpCard) builder.buildPartial();
        } else {
            this.superTopUpCard_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$Coverage parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Insurance$Coverage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Insurance$Coverage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCoverageStatus(CoverageStatus value) {
        this.coverageStatus_ = value.getNumber();
    }

    private void setCoverageStatusValue(int value) {
        this.coverageStatus_ = value;
    }

    private void setRecommended(ValueOuterClass$Value value) {
        if (value != null) {
            this.recommended_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSuperTopUpCard(Insurance$SuperTopUpCard value) {
        if (value != null) {
            this.superTopUpCard_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$Coverage();
            case NEW_BUILDER:
                return new MessageBuilderA(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\t\u0003\u1009\u0000", new Object[]{"bitField0_", "coverageStatus_", "recommended_", "superTopUpCard_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Insurance$Coverage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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

    public CoverageStatus getCoverageStatus() {
        CoverageStatus result = CoverageStatus.forNumber(this.coverageStatus_);
        return result == null ? CoverageStatus.UNRECOGNIZED : result;
    }

    public int getCoverageStatusValue() {
        return this.coverageStatus_;
    }

    public ValueOuterClass$Value getRecommended() {
        ValueOuterClass$Value valueOuterClass$Value = this.recommended_;
        return valueOuterClass$Value != null ? valueOuterClass$Value : ValueOuterClass$Value.getDefaultInstance();
    }

    public Insurance$SuperTopUpCard getSuperTopUpCard() {
        Insurance$SuperTopUpCard insurance$SuperTopUpCard = this.superTopUpCard_;
        return insurance$SuperTopUpCard != null ? insurance$SuperTopUpCard : Insurance$SuperTopUpCard.getDefaultInstance();
    }

    public boolean hasRecommended() {
        return this.recommended_ != null;
    }

    public boolean hasSuperTopUpCard() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Insurance$Coverage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilderA newBuilder(Insurance$Coverage prototype) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Insurance$Coverage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$Coverage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Insurance$Coverage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Insurance$Coverage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$Coverage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Insurance$Coverage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$Coverage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Insurance$Coverage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$Coverage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Insurance$Coverage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$Coverage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Insurance$Coverage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$Coverage parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Insurance$Coverage parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Insurance$Coverage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Insurance$Coverage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
