package vault.records;

import app.document.ErrorKind;
import app.document.OutcomeCase;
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
 * Records API response carrying either a records response or an error.
 */
public final class Records$RecordsAPIResponse extends GeneratedMessageLite<Records$RecordsAPIResponse, RecordsApiResponseBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    private static final Records$RecordsAPIResponse DEFAULT_INSTANCE;
    private int resultCase_ = 0;
    private Object result_;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;

    private Records$RecordsAPIResponse() {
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

    public static Records$RecordsAPIResponse getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Records$RecordsAPIResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeError(Error error) {
        error.getClass();
        if (this.resultCase_ != 2 || this.result_ == Error.getDefaultInstance()) {
            this.result_ = error;
        } else {
            GeneratedMessageLite.Builder builder = Error.newBuilder((Error) this.result_);
            builder.mergeFrom(error);
            this.result_ = builder.buildPartial();
        }
        this.resultCase_ = 2;
    }

    private void mergeResponse(Records$RecordsResponse response) {
        response.getClass();
        if (this.resultCase_ != 1 || this.result_ == Records$RecordsResponse.getDefaultInstance()) {
            this.result_ = response;
        } else {
            GeneratedMessageLite.Builder builder = Records$RecordsResponse.newBuilder((Records$RecordsResponse) this.result_);
            builder.mergeFrom(response);
            this.result_ = builder.buildPartial();
        }
        this.resultCase_ = 1;
    }

    public static RecordsApiResponseBuilder newBuilder() {
        return (RecordsApiResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Records$RecordsAPIResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Records$RecordsAPIResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setError(Error error) {
        error.getClass();
        this.result_ = error;
        this.resultCase_ = 2;
    }

    private void setResponse(Records$RecordsResponse response) {
        response.getClass();
        this.result_ = response;
        this.resultCase_ = 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        if (method == MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new Records$RecordsAPIResponse();
        }
        if (method == MethodToInvoke.NEW_BUILDER) {
            return new RecordsApiResponseBuilder(getDefault());
        }
        if (method == MethodToInvoke.BUILD_MESSAGE_INFO) {
            Object[] objects = {"result_", "resultCase_", Records$RecordsResponse.class, Error.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
        } else if (method == MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else {
            if (method == MethodToInvoke.GET_PARSER) {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Records$RecordsAPIResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            } else if (method == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                return (byte) 1;
            } else {
                if (method == MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    public Error getError() {
        if (this.resultCase_ == 2) {
            return (Error) this.result_;
        }
        return Error.getDefaultInstance();
    }

    public Records$RecordsResponse getResponse() {
        if (this.resultCase_ == 1) {
            return (Records$RecordsResponse) this.result_;
        }
        return Records$RecordsResponse.getDefaultInstance();
    }

    public OutcomeCase getResultCase() {
        return OutcomeCase.forNumber(this.resultCase_);
    }

    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    public boolean hasResponse() {
        return this.resultCase_ == 1;
    }

    public static RecordsApiResponseBuilder newBuilder(Records$RecordsAPIResponse prototype) {
        return (RecordsApiResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Records$RecordsAPIResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Records$RecordsAPIResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Records$RecordsAPIResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Records$RecordsAPIResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Records$RecordsAPIResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsAPIResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Records$RecordsAPIResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Records$RecordsAPIResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Records$RecordsAPIResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Records$RecordsAPIResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        Records$RecordsAPIResponse defaultInstance = new Records$RecordsAPIResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Records$RecordsAPIResponse.class, defaultInstance);
    }

    /**
     * Error returned by the records API, with a code and a message.
     */
    public static final class Error extends GeneratedMessageLite<Error, RecordsApiErrorBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser PARSER;
        private static final Error DEFAULT_INSTANCE;
        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private String message_ = "";

        private Error() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        public static Error getDefault() {
            return DEFAULT_INSTANCE;
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecordsApiErrorBuilder newBuilder() {
            return (RecordsApiErrorBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Error parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Error parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(ErrorKind errorCode) {
            this.code_ = errorCode.getNumber();
        }

        private void setCodeValue(int num) {
            this.code_ = num;
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void setMessageBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.message_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            if (method == MethodToInvoke.NEW_MUTABLE_INSTANCE) {
                return new Error();
            }
            if (method == MethodToInvoke.NEW_BUILDER) {
                return new RecordsApiErrorBuilder(getDefault());
            }
            if (method == MethodToInvoke.BUILD_MESSAGE_INFO) {
                Object[] objects = {"code_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", objects);
            } else if (method == MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            } else {
                if (method == MethodToInvoke.GET_PARSER) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
                            }
                        }
                    }
                    return parser;
                } else if (method == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                    return (byte) 1;
                } else {
                    if (method == MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                        return null;
                    }
                    throw new UnsupportedOperationException();
                }
            }
        }

        public ErrorKind getCode() {
            ErrorKind forNumber = ErrorKind.forNumber(this.code_);
            return forNumber == null ? ErrorKind.UNRECOGNIZED : forNumber;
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

        public static RecordsApiErrorBuilder newBuilder(Error error) {
            return (RecordsApiErrorBuilder) DEFAULT_INSTANCE.createBuilder(error);
        }

        public static Error parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Error parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Error parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Error parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Error parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Error parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Error parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Error parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        static {
            Error error = new Error();
            DEFAULT_INSTANCE = error;
            GeneratedMessageLite.registerDefaultInstance(Error.class, error);
        }
    }
}
