package insurance;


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

public final class Insurance$SuperTopUpCardValue extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int COVERAGE_FIELD_NUMBER = 2;
    private static final Insurance$SuperTopUpCardValue DEFAULT_INSTANCE;
    private static volatile Parser<Insurance$SuperTopUpCardValue> PARSER = null;
    public static final int PREMIUM_FIELD_NUMBER = 1;
    private ValueOuterClass$Value coverage_;
    private ValueOuterClass$Value premium_;

    static {
        Insurance$SuperTopUpCardValue messageLite = new Insurance$SuperTopUpCardValue();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(Insurance$SuperTopUpCardValue.class, messageLite);
    }

    private Insurance$SuperTopUpCardValue() {
    }

    private void clearCoverage() {
        this.coverage_ = null;
    }

    private void clearPremium() {
        this.premium_ = null;
    }

    public static Insurance$SuperTopUpCardValue getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$SuperTopUpCardValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCoverage(ValueOuterClass$Value value) {
        value.getClass();
        ValueOuterClass$Value current = this.coverage_;
        if (current != null && current != ValueOuterClass$Value.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ValueOuterClass$Value.newBuilder(this.coverage_);
            builder.mergeFrom(value);
            this.coverage_ = (ValueOuterClass$Value) builder.buildPartial();
            return;
        } else {
            this.coverage_ = value;
            return;
        }
    }

    private void mergePremium(ValueOuterClass$Value value) {
        value.getClass();
        ValueOuterClass$Value current = this.premium_;
        if (current != null && current != ValueOuterClass$Value.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ValueOuterClass$Value.newBuilder(this.premium_);
            builder.mergeFrom(value);
            this.premium_ = (ValueOuterClass$Value) builder.buildPartial();
            return;
        } else {
            this.premium_ = value;
            return;
        }
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$SuperTopUpCardValue parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Insurance$SuperTopUpCardValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCoverage(ValueOuterClass$Value value) {
        value.getClass();
        this.coverage_ = value;
    }

    private void setPremium(ValueOuterClass$Value value) {
        value.getClass();
        this.premium_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$SuperTopUpCardValue();
            case NEW_BUILDER:
                return new MessageBuilderA(getDefaultValue());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"premium_", "coverage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Insurance$SuperTopUpCardValue> parsePort = PARSER;
                if (parsePort == null) {
                    synchronized (Insurance$SuperTopUpCardValue.class) {
                        parsePort = PARSER;
                        if (parsePort == null) {
                            parsePort = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parsePort;
                        }
                    }
                }
                return parsePort;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ValueOuterClass$Value getCoverage() {
        ValueOuterClass$Value value = this.coverage_;
        return value == null ? ValueOuterClass$Value.getDefaultInstance() : value;
    }

    public ValueOuterClass$Value getPremium() {
        ValueOuterClass$Value value = this.premium_;
        return value == null ? ValueOuterClass$Value.getDefaultInstance() : value;
    }

    public boolean hasCoverage() {
        return this.coverage_ != null;
    }

    public boolean hasPremium() {
        return this.premium_ != null;
    }

    public static MessageBuilderA newBuilder(Insurance$SuperTopUpCardValue prototype) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Insurance$SuperTopUpCardValue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$SuperTopUpCardValue parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
