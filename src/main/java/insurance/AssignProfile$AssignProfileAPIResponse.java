package insurance;

import insurance.MessageBuilderC;
import app.policy.ResultCase;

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
 * Protobuf type {@code insurance.AssignProfile.AssignProfileAPIResponse}
 */
public final class AssignProfile$AssignProfileAPIResponse extends
        GeneratedMessageLite<
                AssignProfile$AssignProfileAPIResponse,
                MessageBuilderC> implements
        // @@protoc_insertion_point(message_implements:insurance.AssignProfile.AssignProfileAPIResponse)
        MessageLiteOrBuilder {
    private AssignProfile$AssignProfileAPIResponse() {
    }

    private int resultCase_ = 0;
    private Object result_;

    public ResultCase
    getResultCase() {
        return ResultCase.forNumber(
                resultCase_);
    }

    private void clearResult() {
        resultCase_ = 0;
        result_ = null;
    }

    public static final int RESPONSE_FIELD_NUMBER = 1;
    /**
     * <code>.insurance.AssignProfile.AssignProfileResponse response = 1;</code>
     * @return Whether the response field is set.
     */
    public boolean hasResponse() {
        return resultCase_ == 1;
    }
    /**
     * <code>.insurance.AssignProfile.AssignProfileResponse response = 1;</code>
     * @return The response.
     */
    public AssignProfile$AssignProfileResponse getResponse() {
        if (resultCase_ == 1) {
            return (AssignProfile$AssignProfileResponse) result_;
        }
        return AssignProfile$AssignProfileResponse.getDefaultInstance();
    }
    /**
     * <code>.insurance.AssignProfile.AssignProfileResponse response = 1;</code>
     */
    private void setResponse(AssignProfile$AssignProfileResponse value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }
    /**
     * <code>.insurance.AssignProfile.AssignProfileResponse response = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeResponse(AssignProfile$AssignProfileResponse value) {
        value.getClass();
        if (resultCase_ == 1
                && result_ != AssignProfile$AssignProfileResponse.getDefaultInstance()) {
            result_ = AssignProfile$AssignProfileResponse.newBuilder((AssignProfile$AssignProfileResponse) result_)
                    .mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
        resultCase_ = 1;
    }
    /**
     * <code>.insurance.AssignProfile.AssignProfileResponse response = 1;</code>
     */
    private void clearResponse() {
        if (resultCase_ == 1) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    /**
     * <code>.insurance.AssignProfile.AssignProfileAPIResponseError error = 2;</code>
     * @return Whether the error field is set.
     */
    public boolean hasError() {
        return resultCase_ == 2;
    }
    /**
     * <code>.insurance.AssignProfile.AssignProfileAPIResponseError error = 2;</code>
     * @return The error.
     */
    public AssignProfile$AssignProfileAPIResponseError getError() {
        if (resultCase_ == 2) {
            return (AssignProfile$AssignProfileAPIResponseError) result_;
        }
        return AssignProfile$AssignProfileAPIResponseError.getDefaultInstance();
    }
    /**
     * <code>.insurance.AssignProfile.AssignProfileAPIResponseError error = 2;</code>
     */
    private void setError(AssignProfile$AssignProfileAPIResponseError value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }
    /**
     * <code>.insurance.AssignProfile.AssignProfileAPIResponseError error = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeError(AssignProfile$AssignProfileAPIResponseError value) {
        value.getClass();
        if (resultCase_ == 2
                && result_ != AssignProfile$AssignProfileAPIResponseError.getDefaultInstance()) {
            result_ = AssignProfile$AssignProfileAPIResponseError.newBuilder((AssignProfile$AssignProfileAPIResponseError) result_)
                    .mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
        resultCase_ = 2;
    }
    /**
     * <code>.insurance.AssignProfile.AssignProfileAPIResponseError error = 2;</code>
     */
    private void clearError() {
        if (resultCase_ == 2) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    public static AssignProfile$AssignProfileAPIResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageBuilderC newBuilder() {
        return (MessageBuilderC) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageBuilderC newBuilder(AssignProfile$AssignProfileAPIResponse prototype) {
        return (MessageBuilderC) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Default instance handed to a new builder.
     */
    public static AssignProfile$AssignProfileAPIResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssignProfile$AssignProfileAPIResponse();
            }
            case NEW_BUILDER: {
                return new MessageBuilderC(getDefaultInstanceForBuilder());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "result_",
                        "resultCase_",
                        AssignProfile$AssignProfileResponse.class,
                        AssignProfile$AssignProfileAPIResponseError.class,
                };
                String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AssignProfile$AssignProfileAPIResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AssignProfile$AssignProfileAPIResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AssignProfile$AssignProfileAPIResponse>(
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

    // @@protoc_insertion_point(class_scope:insurance.AssignProfile.AssignProfileAPIResponse)
    private static final AssignProfile$AssignProfileAPIResponse DEFAULT_INSTANCE;
    static {
        AssignProfile$AssignProfileAPIResponse defaultInstance = new AssignProfile$AssignProfileAPIResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AssignProfile$AssignProfileAPIResponse.class, defaultInstance);
    }

    public static AssignProfile$AssignProfileAPIResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AssignProfile$AssignProfileAPIResponse> PARSER;

    public static Parser<AssignProfile$AssignProfileAPIResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
