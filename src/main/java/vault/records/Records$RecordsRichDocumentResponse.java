package vault.records;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.document.AvailableDocumentCase;
import app.document.TaggedBuilder;
import app.document.TaggedOrBuilder;

public final class Records$RecordsRichDocumentResponse extends GeneratedMessageLite implements TaggedOrBuilder {
    private int availableDocumentCase_ = 0;
    private Object availableDocument_;
    public static final int HASH_FIELD_NUMBER = 1;
    private String hash_ = "";
    public static final int IN_TRANSIT_FIELD_NUMBER = 2;
    public static final int METADATA_ANALYZING_FIELD_NUMBER = 3;
    public static final int METADATA_FINAL_FIELD_NUMBER = 4;
    private static final Records$RecordsRichDocumentResponse DEFAULT_INSTANCE = new Records$RecordsRichDocumentResponse();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Records$RecordsRichDocumentResponse.class, DEFAULT_INSTANCE);
    }

    private Records$RecordsRichDocumentResponse() {
    }

    private void clearAvailableDocument() {
        this.availableDocumentCase_ = 0;
        this.availableDocument_ = null;
    }

    private void setHash(String value) {
        value.getClass();
        this.hash_ = value;
    }

    private void clearHash() {
        this.hash_ = getDefaultInstance().getHash();
    }

    private void setHashBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hash_ = value.toStringUtf8();
    }

    private void setInTransit(Records$RecordUploadEventInTransit value) {
        value.getClass();
        this.availableDocument_ = value;
        this.availableDocumentCase_ = 2;
    }

    private void mergeInTransit(Records$RecordUploadEventInTransit value) {
        value.getClass();
        int i = this.availableDocumentCase_;
        if (i != 2 || this.availableDocument_ == Records$RecordUploadEventInTransit.getDefaultInstance()) {
            this.availableDocument_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Records$RecordUploadEventInTransit.newBuilder((Records$RecordUploadEventInTransit) this.availableDocument_);
            builder.mergeFrom(value);
            this.availableDocument_ = builder.buildPartial();
        }
        this.availableDocumentCase_ = 2;
    }

    private void clearInTransit() {
        if (this.availableDocumentCase_ == 2) {
            this.availableDocumentCase_ = 0;
            this.availableDocument_ = null;
        }
    }

    private void setMetadataAnalyzing(Records$RecordMetadataPlus value) {
        value.getClass();
        this.availableDocument_ = value;
        this.availableDocumentCase_ = 3;
    }

    private void mergeMetadataAnalyzing(Records$RecordMetadataPlus value) {
        value.getClass();
        int i = this.availableDocumentCase_;
        if (i != 3 || this.availableDocument_ == Records$RecordMetadataPlus.getDefaultInstance()) {
            this.availableDocument_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Records$RecordMetadataPlus.newBuilder((Records$RecordMetadataPlus) this.availableDocument_);
            builder.mergeFrom(value);
            this.availableDocument_ = builder.buildPartial();
        }
        this.availableDocumentCase_ = 3;
    }

    private void clearMetadataAnalyzing() {
        if (this.availableDocumentCase_ == 3) {
            this.availableDocumentCase_ = 0;
            this.availableDocument_ = null;
        }
    }

    private void setMetadataFinal(Records$RecordMetadataPlus value) {
        value.getClass();
        this.availableDocument_ = value;
        this.availableDocumentCase_ = 4;
    }

    private void mergeMetadataFinal(Records$RecordMetadataPlus value) {
        value.getClass();
        int i = this.availableDocumentCase_;
        if (i != 4 || this.availableDocument_ == Records$RecordMetadataPlus.getDefaultInstance()) {
            this.availableDocument_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Records$RecordMetadataPlus.newBuilder((Records$RecordMetadataPlus) this.availableDocument_);
            builder.mergeFrom(value);
            this.availableDocument_ = builder.buildPartial();
        }
        this.availableDocumentCase_ = 4;
    }

    private void clearMetadataFinal() {
        if (this.availableDocumentCase_ == 4) {
            this.availableDocumentCase_ = 0;
            this.availableDocument_ = null;
        }
    }

    public static Records$RecordsRichDocumentResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(InputStream input) throws IOException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$RecordsRichDocumentResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsRichDocumentResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(CodedInputStream input) throws IOException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsRichDocumentResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$RecordsRichDocumentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TaggedBuilder newBuilder() {
        return (TaggedBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TaggedBuilder newBuilder(Records$RecordsRichDocumentResponse prototype) {
        return (TaggedBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\u0001\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002<\0\u0003<\0\u0004<\0", new Object[]{"availableDocument_", "availableDocumentCase_", "hash_", Records$RecordUploadEventInTransit.class, Records$RecordMetadataPlus.class, Records$RecordMetadataPlus.class});
            case NEW_MUTABLE_INSTANCE:
                return new Records$RecordsRichDocumentResponse();
            case NEW_BUILDER:
                return new TaggedBuilder(defaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (Records$RecordsRichDocumentResponse.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getHash() {
        return this.hash_;
    }

    public ByteString getHashBytes() {
        return ByteString.copyFromUtf8(this.hash_);
    }

    public AvailableDocumentCase getAvailableDocumentCase() {
        return AvailableDocumentCase.forNumber(this.availableDocumentCase_);
    }

    public boolean hasInTransit() {
        return this.availableDocumentCase_ == 2;
    }

    public Records$RecordUploadEventInTransit getInTransit() {
        if (this.availableDocumentCase_ == 2) {
            return (Records$RecordUploadEventInTransit) this.availableDocument_;
        }
        return Records$RecordUploadEventInTransit.getDefaultInstance();
    }

    public boolean hasMetadataAnalyzing() {
        return this.availableDocumentCase_ == 3;
    }

    public Records$RecordMetadataPlus getMetadataAnalyzing() {
        if (this.availableDocumentCase_ == 3) {
            return (Records$RecordMetadataPlus) this.availableDocument_;
        }
        return Records$RecordMetadataPlus.getDefaultInstance();
    }

    public boolean hasMetadataFinal() {
        return this.availableDocumentCase_ == 4;
    }

    public Records$RecordMetadataPlus getMetadataFinal() {
        if (this.availableDocumentCase_ == 4) {
            return (Records$RecordMetadataPlus) this.availableDocument_;
        }
        return Records$RecordMetadataPlus.getDefaultInstance();
    }

    // Same instance as getDefaultInstance(); used when creating builders.
    public static Records$RecordsRichDocumentResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Records$RecordsRichDocumentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
