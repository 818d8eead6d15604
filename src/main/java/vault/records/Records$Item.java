package vault.records;

import app.document.RecordBuilder;
import app.document.RecordOrBuilder;
import app.document.ResultCase;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Records$Item extends GeneratedMessageLite implements RecordOrBuilder {
    private static final Records$Item DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RECORD_FIELD_NUMBER = 1;
    private Object result_;
    private int resultCase_ = 0;

    private Records$Item() {
    }

    private void clearRecord() {
        if (this.resultCase_ == 1) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    public static Records$Item getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Records$Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRecord(Records$Record value) {
        value.getClass();
        if (this.resultCase_ != 1 || this.result_ == Records$Record.getDefaultInstance()) {
            this.result_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Records$Record.newBuilder((Records$Record) this.result_);
            builder.mergeFrom(value);
            this.result_ = builder.buildPartial();
        }
        this.resultCase_ = 1;
    }

    public static RecordBuilder newBuilder() {
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Records$Item parseDelimitedFrom(InputStream input) throws IOException {
        return (Records$Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$Item parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRecord(Records$Record value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Records$Item();
            case NEW_BUILDER:
                return new RecordBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"result_", "resultCase_", Records$Record.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Records$Item.class) {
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

    public Records$Record getRecord() {
        if (this.resultCase_ == 1) {
            return (Records$Record) this.result_;
        }
        return Records$Record.getDefaultInstance();
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    public boolean hasRecord() {
        return this.resultCase_ == 1;
    }

    public static RecordBuilder newBuilder(Records$Item prototype) {
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Records$Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$Item parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$Item parseFrom(InputStream input) throws IOException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$Item parseFrom(CodedInputStream input) throws IOException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Records$Item defaultInstance = new Records$Item();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Records$Item.class, defaultInstance);
    }
}
