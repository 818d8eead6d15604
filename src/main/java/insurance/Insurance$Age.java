package insurance;

import app.policy.AgeUnit;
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

public final class Insurance$Age extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AGE_FIELD_NUMBER = 1;
    private int age_;
    private static final Insurance$Age DEFAULT_INSTANCE = new Insurance$Age();
    private static volatile Parser PARSER;
    public static final int UNIT_FIELD_NUMBER = 2;
    private int unit_;

    private Insurance$Age() {}

    private void clearAge() {
        this.age_ = 0;
    }

    private void clearUnit() {
        this.unit_ = 0;
    }

    public static Insurance$Age defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$Age parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Insurance$Age parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Insurance$Age) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAge(int value) {
        this.age_ = value;
    }

    private void setUnit(AgeUnit value) {
        this.unit_ = value.getNumber();
    }

    private void setUnitValue(int value) {
        this.unit_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$Age();
            case NEW_BUILDER:
                return new MessageBuilderA(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\f", new Object[]{"age_", "unit_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Insurance$Age.class) {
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

    public int getAge() {
        return this.age_;
    }

    public AgeUnit getUnit() {
        AgeUnit result = AgeUnit.forNumber(this.unit_);
        return result == null ? AgeUnit.UNRECOGNIZED : result;
    }

    public int getUnitValue() {
        return this.unit_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Insurance$Age.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilderA newBuilder(Insurance$Age prototype) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Insurance$Age getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$Age parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Insurance$Age parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Insurance$Age) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$Age parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Insurance$Age) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$Age parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Insurance$Age) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$Age parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Insurance$Age) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$Age parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Insurance$Age) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$Age parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Insurance$Age parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Insurance$Age parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Insurance$Age parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
