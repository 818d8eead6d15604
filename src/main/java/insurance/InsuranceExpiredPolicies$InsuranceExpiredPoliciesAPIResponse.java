package insurance;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.document.ErrorCode;
import app.policy.ResultCase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private Object result_;
    private int resultCase_ = 0;

    public static final class Error extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private static final Error DEFAULT_INSTANCE;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private int code_;
        private String message_ = "";

        public static Error defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            Error error = new Error();
            DEFAULT_INSTANCE = error;
            GeneratedMessageLite.registerDefaultInstance(Error.class, error);
        }

        private Error() {
        }

        public int getCodeValue() {
            return this.code_;
        }

        public ErrorCode getCode() {
            ErrorCode code = ErrorCode.forNumber(this.code_);
            return code == null ? ErrorCode.UNRECOGNIZED : code;
        }

        private void setCodeValue(int i) {
            this.code_ = i;
        }

        private void setCode(ErrorCode errorCode) {
            this.code_ = errorCode.getNumber();
        }

        private void clearCode() {
            this.code_ = 0;
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void setMessageBytes(ByteString byteString) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.message_ = byteString.toStringUtf8();
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Error parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Error parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Error parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Error parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Error parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Error parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static Error parseFrom(InputStream inputStream) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Error parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Error parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Error parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Error parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Error parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static MessageBuilderA newBuilder() {
            return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
        }

        public static MessageBuilderA newBuilder(Error error) {
            return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(error);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Error();
                case NEW_BUILDER:
                    return new MessageBuilderA(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"code_", "message_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse instance = new InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse.class, instance);
    }

    private InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse() {
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    public boolean hasResponse() {
        return this.resultCase_ == 1;
    }

    public InsuranceExpiredPolicies$ExpiredPoliciesResponse getResponse() {
        if (this.resultCase_ == 1) {
            return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) this.result_;
        }
        return InsuranceExpiredPolicies$ExpiredPoliciesResponse.getDefaultInstance();
    }

    private void setResponse(InsuranceExpiredPolicies$ExpiredPoliciesResponse response) {
        response.getClass();
        this.result_ = response;
        this.resultCase_ = 1;
    }

    private void mergeResponse(InsuranceExpiredPolicies$ExpiredPoliciesResponse response) {
        response.getClass();
        if (this.resultCase_ != 1 || this.result_ == InsuranceExpiredPolicies$ExpiredPoliciesResponse.getDefaultInstance()) {
            this.result_ = response;
        } else {
            this.result_ = InsuranceExpiredPolicies$ExpiredPoliciesResponse.newBuilder((InsuranceExpiredPolicies$ExpiredPoliciesResponse) this.result_).mergeFrom(response).buildPartial();
        }
        this.resultCase_ = 1;
    }

    private void clearResponse() {
        if (this.resultCase_ == 1) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    public Error getError() {
        if (this.resultCase_ == 2) {
            return (Error) this.result_;
        }
        return Error.getDefaultInstance();
    }

    private void setError(Error error) {
        error.getClass();
        this.result_ = error;
        this.resultCase_ = 2;
    }

    private void mergeError(Error error) {
        error.getClass();
        if (this.resultCase_ != 2 || this.result_ == Error.getDefaultInstance()) {
            this.result_ = error;
        } else {
            this.result_ = Error.newBuilder((Error) this.result_).mergeFrom(error).buildPartial();
        }
        this.resultCase_ = 2;
    }

    private void clearError() {
        if (this.resultCase_ == 2) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(InputStream inputStream) throws IOException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilderA newBuilder(InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse response) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(response);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"result_", "resultCase_", InsuranceExpiredPolicies$ExpiredPoliciesResponse.class, Error.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
