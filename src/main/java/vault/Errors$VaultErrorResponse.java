package vault;

import app.document.ErrorCode;
import errors.ErrorResponseBuilder;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Errors$VaultErrorResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final Errors$VaultErrorResponse DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int code_;
    private String message_ = "";

    private Errors$VaultErrorResponse() {
    }

    private void clearCode() {
        this.bitField0_ &= -2;
        this.code_ = 0;
    }

    private void clearMessage() {
        this.bitField0_ &= -3;
        this.message_ = getDefaultInstance().getMessage();
    }

    public static Errors$VaultErrorResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Errors$VaultErrorResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorResponseBuilder newBuilder() {
        return (ErrorResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Errors$VaultErrorResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Errors$VaultErrorResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(ErrorCode errorCode) {
        this.code_ = errorCode.getNumber();
        this.bitField0_ |= 1;
    }

    private void setCodeValue(int value) {
        this.bitField0_ |= 1;
        this.code_ = value;
    }

    private void setMessage(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke layout, Object arg, Object arg2) {
        switch (layout) {
            case NEW_MUTABLE_INSTANCE:
                return new Errors$VaultErrorResponse();
            case NEW_BUILDER:
                return new ErrorResponseBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100c\0\u0002\u1208\u0001", new Object[]{"bitField0_", "code_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser hub = PARSER;
                if (hub == null) {
                    synchronized (Errors$VaultErrorResponse.class) {
                        hub = PARSER;
                        if (hub == null) {
                            hub = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = hub;
                        }
                    }
                }
                return hub;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ErrorCode getCode() {
        ErrorCode findValueByNumber = ErrorCode.forNumber(this.code_);
        return findValueByNumber == null ? ErrorCode.UNRECOGNIZED : findValueByNumber;
    }

    public int getCodeValue() {
        return this.code_;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public boolean hasCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 2) != 0;
    }

    public static ErrorResponseBuilder newBuilder(Errors$VaultErrorResponse message) {
        return (ErrorResponseBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static Errors$VaultErrorResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Errors$VaultErrorResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Errors$VaultErrorResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Errors$VaultErrorResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Errors$VaultErrorResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Errors$VaultErrorResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Errors$VaultErrorResponse parseFrom(InputStream inputStream) throws IOException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Errors$VaultErrorResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Errors$VaultErrorResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Errors$VaultErrorResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Errors$VaultErrorResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Errors$VaultErrorResponse instance = new Errors$VaultErrorResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Errors$VaultErrorResponse.class, instance);
    }
}
