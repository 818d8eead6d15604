package vault.records;

import com.google.protobuf.AbstractMessageLite;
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

import app.document.FailureKind;
import app.document.ListBuilder;
import app.document.StatusCase;

public final class Records$RecordsRichDataAPIResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final Records$RecordsRichDataAPIResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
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

        static {
            Error error = new Error();
            DEFAULT_INSTANCE = error;
            GeneratedMessageLite.registerDefaultInstance(Error.class, error);
        }

        private Error() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        public static Error defaultError() {
            return DEFAULT_INSTANCE;
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RichDataErrorBuilder newBuilder() {
            return (RichDataErrorBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Error parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Error parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(FailureKind statusCode) {
            this.code_ = statusCode.getNumber();
        }

        private void setCodeValue(int value) {
            this.code_ = value;
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void setMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Error();
                case NEW_BUILDER:
                    return new RichDataErrorBuilder(defaultError());
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"code_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (Error.class) {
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

        public FailureKind getCode() {
            FailureKind result = FailureKind.forNumber(this.code_);
            return result == null ? FailureKind.UNRECOGNIZED : result;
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

        public static RichDataErrorBuilder newBuilder(Error prototype) {
            return (RichDataErrorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Error parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Error parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(InputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Error parseFrom(CodedInputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static RichDataApiResponseBuilder newBuilder() {
        return (RichDataApiResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RichDataApiResponseBuilder newBuilder(Records$RecordsRichDataAPIResponse prototype) {
        return (RichDataApiResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Records$RecordsRichDataAPIResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setError(Error value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 2;
    }

    private void setResponse(Records$RecordsRichDataResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Records$RecordsRichDataAPIResponse();
            case NEW_BUILDER:
                return new RichDataApiResponseBuilder(defaultApiResponse());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"result_", "resultCase_", Records$RecordsRichDataResponse.class, Error.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Records$RecordsRichDataAPIResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Records$RecordsRichDataAPIResponse.class) {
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

    public Error getError() {
        if (this.resultCase_ == 2) {
            return (Error) this.result_;
        }
        return Error.getDefaultInstance();
    }

    public Records$RecordsRichDataResponse getResponse() {
        if (this.resultCase_ == 1) {
            return (Records$RecordsRichDataResponse) this.result_;
        }
        return Records$RecordsRichDataResponse.getDefaultInstance();
    }

    public StatusCase getResultCase() {
        return StatusCase.forNumber(this.resultCase_);
    }

    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    public boolean hasResponse() {
        return this.resultCase_ == 1;
    }

    public static Records$RecordsRichDataAPIResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(InputStream input) throws IOException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(CodedInputStream input) throws IOException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsRichDataAPIResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDataAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearError() {
        if (this.resultCase_ == 2) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    private void clearResponse() {
        if (this.resultCase_ == 1) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    public static Records$RecordsRichDataAPIResponse defaultApiResponse() {
        return DEFAULT_INSTANCE;
    }

    public static Records$RecordsRichDataAPIResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges into an existing error of the oneof, otherwise replaces whatever the oneof held.
    private void mergeError(Error value) {
        value.getClass();
        if (this.resultCase_ != 2 || this.result_ == Error.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = ((RichDataErrorBuilder) Error.newBuilder((Error) this.result_).mergeFrom(value)).buildPartial();
        }
        this.resultCase_ = 2;
    }

    private void mergeResponse(Records$RecordsRichDataResponse value) {
        value.getClass();
        if (this.resultCase_ != 1 || this.result_ == Records$RecordsRichDataResponse.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = ((ListBuilder) Records$RecordsRichDataResponse.newBuilder(
                    (Records$RecordsRichDataResponse) this.result_).mergeFrom((GeneratedMessageLite) value)).buildPartial();
        }
        this.resultCase_ = 1;
    }

    private Records$RecordsRichDataAPIResponse() {
    }

    static {
        Records$RecordsRichDataAPIResponse apiResponse = new Records$RecordsRichDataAPIResponse();
        DEFAULT_INSTANCE = apiResponse;
        GeneratedMessageLite.registerDefaultInstance(Records$RecordsRichDataAPIResponse.class, apiResponse);
    }
}
