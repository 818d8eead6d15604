package vault.bannersv5;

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

public final class Bannersv5$BannersAPIResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private static final Bannersv5$BannersAPIResponse DEFAULT_INSTANCE;
    private Object result_;
    private int resultCase_ = 0;

    public static final class Error extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private static final Error DEFAULT_INSTANCE;
        private int code_;
        private String message_ = "";

        private Error() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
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

        public static Error parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Error parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextBuilder newBuilder(Error error) {
            return (TextBuilder) DEFAULT_INSTANCE.createBuilder(error);
        }

        public static Error parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(InputStream inputStream) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Error parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Error parseFrom(CodedInputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Error defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setCode(app.document.ErrorCode errorCode) {
            this.code_ = errorCode.getNumber();
        }

        private void setCodeValue(int i) {
            this.code_ = i;
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void setMessageBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.message_ = byteString.toStringUtf8();
        }

        public static TextBuilder newBuilder() {
            return (TextBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Error parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        static {
            Error error = new Error();
            DEFAULT_INSTANCE = error;
            GeneratedMessageLite.registerDefaultInstance(Error.class, error);
        }

        public static Error parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Error parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Error();
                case NEW_BUILDER:
                    return new TextBuilder(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", new Object[]{"code_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser = PARSER;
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
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public app.document.ErrorCode getCode() {
            app.document.ErrorCode errorCode = app.document.ErrorCode.forNumber(this.code_);
            return errorCode == null ? app.document.ErrorCode.UNRECOGNIZED : errorCode;
        }
    }

    private Bannersv5$BannersAPIResponse() {
    }

    public Error getError() {
        if (this.resultCase_ == 2) {
            return (Error) this.result_;
        }
        return Error.getDefaultInstance();
    }

    public Bannersv5$BannersResponse getResponse() {
        if (this.resultCase_ == 1) {
            return (Bannersv5$BannersResponse) this.result_;
        }
        return Bannersv5$BannersResponse.getDefaultInstance();
    }

    public app.policy.ResultCase getResultCase() {
        return app.policy.ResultCase.forNumber(this.resultCase_);
    }

    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    public boolean hasResponse() {
        return this.resultCase_ == 1;
    }

    public static Bannersv5$BannersAPIResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageBuilder newBuilder(Bannersv5$BannersAPIResponse response) {
        return (ImageBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static Bannersv5$BannersAPIResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(InputStream inputStream) throws IOException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(CodedInputStream input) throws IOException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    private void mergeError(Error error) {
        error.getClass();
        if (this.resultCase_ == 2 && this.result_ != Error.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Error.newBuilder((Error) this.result_);
            builder.mergeFrom(error);
            this.result_ = builder.buildPartial();
        } else {
            this.result_ = error;
        }
        this.resultCase_ = 2;
    }

    private void mergeResponse(Bannersv5$BannersResponse response) {
        response.getClass();
        if (this.resultCase_ == 1 && this.result_ != Bannersv5$BannersResponse.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Bannersv5$BannersResponse.newBuilder((Bannersv5$BannersResponse) this.result_);
            builder.mergeFrom(response);
            this.result_ = builder.buildPartial();
        } else {
            this.result_ = response;
        }
        this.resultCase_ = 1;
    }

    public static ImageBuilder newBuilder() {
        return (ImageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Bannersv5$BannersAPIResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void setError(Error error) {
        error.getClass();
        this.result_ = error;
        this.resultCase_ = 2;
    }

    private void setResponse(Bannersv5$BannersResponse response) {
        response.getClass();
        this.result_ = response;
        this.resultCase_ = 1;
    }

    static {
        Bannersv5$BannersAPIResponse bannersAPIResponse = new Bannersv5$BannersAPIResponse();
        DEFAULT_INSTANCE = bannersAPIResponse;
        GeneratedMessageLite.registerDefaultInstance(Bannersv5$BannersAPIResponse.class, bannersAPIResponse);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Bannersv5$BannersAPIResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Bannersv5$BannersAPIResponse();
            case NEW_BUILDER:
                return new ImageBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", new Object[]{"result_", "resultCase_", Bannersv5$BannersResponse.class, Error.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Bannersv5$BannersAPIResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Bannersv5$BannersAPIResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Bannersv5$BannersAPIResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
