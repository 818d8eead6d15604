package insurance;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.policy.CoverageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InsuranceSummary$CoverageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DISPLAY_VALUE_FIELD_NUMBER = 4;
    public static final int END_VALUE_FIELD_NUMBER = 2;
    private ValueOuterClass$Value startValue_;
    private ValueOuterClass$Value endValue_;
    private int type_;
    private String displayValue_ = "";
    public static final int START_VALUE_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final InsuranceSummary$CoverageInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InsuranceSummary$CoverageInfo();
        GeneratedMessageLite.registerDefaultInstance(InsuranceSummary$CoverageInfo.class, DEFAULT_INSTANCE);
    }

    private InsuranceSummary$CoverageInfo() {
    }

    private void clearDisplayValue() {

        displayValue_ = getDefaultInstance().getDisplayValue();
    }

    private void clearEndValue() {
        endValue_ = null;
    }

    private void clearStartValue() {
        startValue_ = null;
    }

    private void clearType() {

        type_ = 0;
    }

    public static InsuranceSummary$CoverageInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InsuranceSummary$CoverageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEndValue(ValueOuterClass$Value value) {
        value.getClass();
        ValueOuterClass$Value currentValue = endValue_;
        if (currentValue != null && currentValue != ValueOuterClass$Value.getDefaultInstance()) {
            endValue_ = (ValueOuterClass$Value) ValueOuterClass$Value.newBuilder(endValue_).mergeFrom(value).buildPartial();
        } else {
            endValue_ = value;
        }
    }

    private void mergeStartValue(ValueOuterClass$Value value) {
        value.getClass();
        ValueOuterClass$Value currentValue = startValue_;
        if (currentValue != null && currentValue != ValueOuterClass$Value.getDefaultInstance()) {
            startValue_ = (ValueOuterClass$Value) ValueOuterClass$Value.newBuilder(startValue_).mergeFrom(value).buildPartial();
        } else {
            startValue_ = value;
        }
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilderA newBuilder(InsuranceSummary$CoverageInfo info) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static InsuranceSummary$CoverageInfo parseDelimitedFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static InsuranceSummary$CoverageInfo parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InsuranceSummary$CoverageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDisplayValue(String value) {
        value.getClass();

        displayValue_ = value;
    }

    private void setDisplayValueBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        displayValue_ = value.toStringUtf8();
    }

    private void setEndValue(ValueOuterClass$Value value) {
        value.getClass();
        endValue_ = value;
    }

    private void setStartValue(ValueOuterClass$Value value) {
        value.getClass();
        startValue_ = value;
    }

    private void setType(CoverageType value) {
        type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        type_ = value;
    }

    public String getDisplayValue() {
        return displayValue_;
    }

    public ByteString getDisplayValueBytes() {
        return ByteString.copyFromUtf8(displayValue_);
    }

    public ValueOuterClass$Value getEndValue() {
        return endValue_ == null ? ValueOuterClass$Value.getDefaultInstance() : endValue_;
    }

    public ValueOuterClass$Value getStartValue() {
        return startValue_ == null ? ValueOuterClass$Value.getDefaultInstance() : startValue_;
    }

    public CoverageType getType() {
        CoverageType result = CoverageType.forNumber(type_);
        return result == null ? CoverageType.UNRECOGNIZED : result;
    }

    public int getTypeValue() {
        return type_;
    }

    public boolean hasEndValue() {
        return endValue_ != null;
    }

    public boolean hasStartValue() {
        return startValue_ != null;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InsuranceSummary$CoverageInfo();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{ "startValue_", "endValue_", "type_", "displayValue_" };
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\f\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(InsuranceSummary$CoverageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser PARSER;
}
