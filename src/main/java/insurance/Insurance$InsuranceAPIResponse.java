package insurance;

import app.policy.ResultCase;
import app.policy.ClickActionHandler;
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

public final class Insurance$InsuranceAPIResponse extends GeneratedMessageLite<Insurance$InsuranceAPIResponse, ClickActionHandler> implements MessageLiteOrBuilder {
    private static final Insurance$InsuranceAPIResponse DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static volatile Parser<Insurance$InsuranceAPIResponse> PARSER = null;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private Object result_;
    private int resultCase_ = 0;

    static {
        Insurance$InsuranceAPIResponse insurance$InsuranceAPIResponse = new Insurance$InsuranceAPIResponse();
        DEFAULT_INSTANCE = insurance$InsuranceAPIResponse;
        GeneratedMessageLite.registerDefaultInstance(Insurance$InsuranceAPIResponse.class, insurance$InsuranceAPIResponse);
    }

    private Insurance$InsuranceAPIResponse() {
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

    public static Insurance$InsuranceAPIResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$InsuranceAPIResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeError(Insurance$Error insurance$Error) {
        insurance$Error.getClass();
        if (this.resultCase_ != 2 || this.result_ == Insurance$Error.getDefaultInstance()) {
            this.result_ = insurance$Error;
        } else {
            GeneratedMessageLite.Builder builderForValue = Insurance$Error.newBuilder(
                    (Insurance$Error) this.result_);
            builderForValue.mergeFrom(insurance$Error);
            this.result_ = builderForValue.buildPartial();
        }
        this.resultCase_ = 2;
    }

    private void mergeResponse(Insurance$InsuranceData insurance$InsuranceData) {
        insurance$InsuranceData.getClass();
        if (this.resultCase_ != 1 || this.result_ == Insurance$InsuranceData.getDefaultInstance()) {
            this.result_ = insurance$InsuranceData;
        } else {
            GeneratedMessageLite.Builder builderForValue = Insurance$InsuranceData.newBuilder(
                    (Insurance$InsuranceData) this.result_);
            builderForValue.mergeFrom(insurance$InsuranceData);
            this.result_ = builderForValue.buildPartial();
        }
        this.resultCase_ = 1;
    }

    public static ClickActionHandler newBuilder() {
        return (ClickActionHandler) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$InsuranceAPIResponse parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Insurance$InsuranceAPIResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setError(Insurance$Error insurance$Error) {
        insurance$Error.getClass();
        this.result_ = insurance$Error;
        this.resultCase_ = 2;
    }

    private void setResponse(Insurance$InsuranceData insurance$InsuranceData) {
        insurance$InsuranceData.getClass();
        this.result_ = insurance$InsuranceData;
        this.resultCase_ = 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
                                      Object obj2) {
        Parser<Insurance$InsuranceAPIResponse> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$InsuranceAPIResponse();
            case NEW_BUILDER:
                return new ClickActionHandler(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"result_", "resultCase_", Insurance$InsuranceData.class, Insurance$Error.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Insurance$InsuranceAPIResponse> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Insurance$InsuranceAPIResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public Insurance$Error getError() {
        return this.resultCase_ == 2 ? (Insurance$Error) this.result_ : Insurance$Error.getDefaultInstance();
    }

    public Insurance$InsuranceData getResponse() {
        return this.resultCase_ == 1 ? (Insurance$InsuranceData) this.result_ : Insurance$InsuranceData.getDefaultInstance();
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    public boolean hasResponse() {
        return this.resultCase_ == 1;
    }

    public static ClickActionHandler newBuilder(
            Insurance$InsuranceAPIResponse insurance$InsuranceAPIResponse) {
        return (ClickActionHandler) DEFAULT_INSTANCE.createBuilder(insurance$InsuranceAPIResponse);
    }

    public static Insurance$InsuranceAPIResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bArr);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(InputStream inputStream)
            throws IOException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, codedInputStream);
    }

    public static Insurance$InsuranceAPIResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsuranceAPIResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
