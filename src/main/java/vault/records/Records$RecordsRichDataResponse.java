package vault.records;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.document.ListBuilder;
import app.document.TaggedOrBuilder;

public final class Records$RecordsRichDataResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final Records$RecordsRichDataResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private Internal.ProtobufList data_ = GeneratedMessageLite.emptyProtobufList();

    static {
        Records$RecordsRichDataResponse response = new Records$RecordsRichDataResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(Records$RecordsRichDataResponse.class, response);
    }

    private Records$RecordsRichDataResponse() {
    }

    private void addAllData(Iterable<? extends Records$RecordsRichDocumentResponse> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    private void addData(Records$RecordsRichDocumentResponse value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void clearData() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static Records$RecordsRichDataResponse defaultRichDataResponse() {
        return DEFAULT_INSTANCE;
    }

    // Copies the list before the first write if it is still a frozen one.
    private void ensureDataIsMutable() {
        Internal.ProtobufList<Records$RecordsRichDocumentResponse> tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Records$RecordsRichDataResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListBuilder newBuilder() {
        return (ListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Records$RecordsRichDataResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Records$RecordsRichDataResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    private void setData(int index, Records$RecordsRichDocumentResponse value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Records$RecordsRichDataResponse();
            case NEW_BUILDER:
                return new ListBuilder(defaultRichDataResponse());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"data_", Records$RecordsRichDocumentResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Records$RecordsRichDataResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Records$RecordsRichDataResponse.class) {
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

    public Records$RecordsRichDocumentResponse getData(int index) {
        return (Records$RecordsRichDocumentResponse) this.data_.get(index);
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public List<Records$RecordsRichDocumentResponse> getDataList() {
        return this.data_;
    }

    public TaggedOrBuilder getDataOrBuilder(int index) {
        return (TaggedOrBuilder) this.data_.get(index);
    }

    public List<? extends TaggedOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public static ListBuilder newBuilder(Records$RecordsRichDataResponse prototype) {
        return (ListBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Records$RecordsRichDataResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Records$RecordsRichDataResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Records$RecordsRichDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addData(int index, Records$RecordsRichDocumentResponse value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(index, value);
    }

    public static Records$RecordsRichDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsRichDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsRichDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsRichDataResponse parseFrom(InputStream input) throws IOException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsRichDataResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$RecordsRichDataResponse parseFrom(CodedInputStream input) throws IOException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsRichDataResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDataResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
