package insurance;

import app.document.ErrorCode;
import insurance.MessageBuilderD;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code insurance.AssignProfile.AssignProfileAPIResponseError}
 */
public final class AssignProfile$AssignProfileAPIResponseError extends
        GeneratedMessageLite<
                AssignProfile$AssignProfileAPIResponseError,
                MessageBuilderD> implements
        // @@protoc_insertion_point(message_implements:insurance.AssignProfile.AssignProfileAPIResponseError)
        MessageLiteOrBuilder {
    private AssignProfile$AssignProfileAPIResponseError() {
        message_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * @return The enum numeric value on the wire for code.
     */
    public int getCodeValue() {
        return code_;
    }
    /**
     * @return The code, or UNRECOGNIZED for an unknown number.
     */
    public ErrorCode getCode() {
        ErrorCode result = ErrorCode.forNumber(code_);
        return result == null ? ErrorCode.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for code to set.
     */
    private void setCodeValue(int value) {
        code_ = value;
    }
    /**
     * @param value The code to set.
     */
    private void setCode(ErrorCode value) {
        code_ = value.getNumber();
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    /**
     * <code>string message = 2;</code>
     * @return The message.
     */
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }
    /**
     * <code>string message = 2;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static AssignProfile$AssignProfileAPIResponseError parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIResponseError parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageBuilderD newBuilder() {
        return (MessageBuilderD) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageBuilderD newBuilder(AssignProfile$AssignProfileAPIResponseError prototype) {
        return (MessageBuilderD) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Default instance handed to a new builder.
     */
    public static AssignProfile$AssignProfileAPIResponseError getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssignProfile$AssignProfileAPIResponseError();
            }
            case NEW_BUILDER: {
                return new MessageBuilderD(getDefaultInstanceForBuilder());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "code_",
                        "message_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AssignProfile$AssignProfileAPIResponseError> parser = PARSER;
                if (parser == null) {
                    synchronized (AssignProfile$AssignProfileAPIResponseError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AssignProfile$AssignProfileAPIResponseError>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:insurance.AssignProfile.AssignProfileAPIResponseError)
    private static final AssignProfile$AssignProfileAPIResponseError DEFAULT_INSTANCE;
    static {
        AssignProfile$AssignProfileAPIResponseError defaultInstance = new AssignProfile$AssignProfileAPIResponseError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AssignProfile$AssignProfileAPIResponseError.class, defaultInstance);
    }

    public static AssignProfile$AssignProfileAPIResponseError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AssignProfile$AssignProfileAPIResponseError> PARSER;

    public static Parser<AssignProfile$AssignProfileAPIResponseError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
